/*
 * Rx function that turns each conditional-access event into a completable from
 * AppRecheckController. For SHOW it reads the controller's service and applications, refreshes the
 * application state and asks whether the authenticator package is running. It then builds an
 * IxraRiaAction with that answer. Any other event removes notification 20.
 */
package app.notification2;

import app.interaction.IxraRiaAction;
import app.management.ApplicationManager;

import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable;

import pl.solberia.mimetec.core.shared.feature.ixraria.data.model.IxraRiaInteractionEvent;
import pl.solberia.mimetec.mvp.notification.NotificationService;

/**
 * Maps a conditional-access event to a conditional-access notification or removal decision.
 */
public final class IxraRiaNotificationMapper implements io.reactivex.rxjava3.functions.Function {

    public final AppRecheckController controller;

    public IxraRiaNotificationMapper(AppRecheckController controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object event) {
        final IxraRiaInteractionEvent status = (IxraRiaInteractionEvent) event;
        final AppRecheckController controller = this.controller;
        final CompletableAndThenCompletable completable;
        if (status == IxraRiaInteractionEvent.SHOW) {
            // Show the conditional-access notification.
            final NotificationService notificationService = (NotificationService) controller.service;

            final ApplicationManager applications = controller.applications;
            // The refresh and the running query happen synchronously inside apply, on whatever
            // thread calls it, before any completable is built.
            applications.getApplicationState().refresh();
            final ProfileAccessor profileAccessor = new ProfileAccessor();
            // ProfileAccessor returns the app's isRunning value, which is cast to Boolean and
            // passed to the action.
            final Boolean running = (Boolean) applications.withConfiguration(
                    "com.azure.authenticator", profileAccessor
            );

            final IxraRiaAction ixraRiaAction = new IxraRiaAction(
                    notificationService, running
            );
            completable = controller.completeWithAction(ixraRiaAction);
        } else {
            // Remove the conditional-access notification.
            completable = controller.completeWithNotification(20);
        }
        return completable;
    }
}
