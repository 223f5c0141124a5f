/*
 * Rx function that turns each files event into a completable from AppRecheckController. SHOW
 * builds a FilesAction for the held target and goes through completeWithAction. Any other value
 * removes notification 5 through completeWithNotification.
 */
package app.notification2;

import app.interaction.FilesAction;
import app.presentation.NotificationTarget;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.domain.InteractionElementAction;
import pl.solberia.mimetec.mvp.notification.NotificationService;

/**
 * Maps a files status to a notification or removal decision.
 */
public final class FilesNotificationMapper implements io.reactivex.rxjava3.functions.Function {

    public final AppRecheckController controller;

    /**
     * Cast to NotificationService when a FilesAction is built, so it must be one whenever a SHOW
     * event arrives.
     */
    public final NotificationTarget target;

    public FilesNotificationMapper(AppRecheckController controller, NotificationTarget target) {
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final Object apply(Object event) {
        final InteractionElementAction status = (InteractionElementAction) event;
        final AppRecheckController controller = this.controller;
        final Object completable;
        if (status == InteractionElementAction.SHOW) {
            // Show the Files notification.
            final FilesAction filesAction = new FilesAction(
                    R.string.files,
                    R.string.files_notification,
                    (NotificationService) target
            );
            completable = controller.completeWithAction(filesAction);
        } else {
            // Remove the Files notification.
            completable = controller.completeWithNotification(5);
        }
        // The chain is returned unsubscribed, so nothing runs until the caller subscribes it.
        return completable;
    }
}
