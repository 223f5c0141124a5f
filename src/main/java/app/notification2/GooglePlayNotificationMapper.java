/*
 * Rx function that turns each Google Play services status into a completable from
 * AppRecheckController. SHOW builds a GoogleServicesAction from the controller's AfwChecker and
 * the held target and routes it through completeWithAction. Every other status removes
 * notification 9 through completeWithNotification.
 */
package app.notification2;

import app.afw.AfwChecker;
import app.interaction.GoogleServicesAction;
import app.presentation.NotificationTarget;

import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable;

import pl.solberia.mimetec.mvp.main.GooglePlayServicesEventBus;
import pl.solberia.mimetec.mvp.notification.NotificationService;

/**
 * Maps a Google Play services status to a notification or removal decision.
 */
public final class GooglePlayNotificationMapper implements io.reactivex.rxjava3.functions.Function {

    public final AppRecheckController controller;

    /**
     * Must be a NotificationService when a SHOW status arrives, because apply casts it without
     * checking.
     */
    public final NotificationTarget target;

    public GooglePlayNotificationMapper(AppRecheckController controller, NotificationTarget target) {
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final Object apply(Object event) {
        GooglePlayServicesEventBus.Status status = (GooglePlayServicesEventBus.Status) event;
        AppRecheckController controller = this.controller;
        CompletableAndThenCompletable completable;
        if (status == GooglePlayServicesEventBus.Status.SHOW) {
            // Show the Google Play services notification.
            NotificationService notificationService = (NotificationService) target;
            // The action uses the controller's checker rather than one held by this mapper.
            AfwChecker afwChecker = controller.afwChecker;
            GoogleServicesAction action = new GoogleServicesAction(afwChecker, notificationService);
            completable = controller.completeWithAction(action);
        } else {
            // Remove the Google Play services notification.
            completable = controller.completeWithNotification(9);
        }
        // Nothing runs here; the returned chain does its work only when it is subscribed.
        return completable;
    }
}
