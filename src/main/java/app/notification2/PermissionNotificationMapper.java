/*
 * Rx function that turns each permission status into a completable from AppRecheckController. SHOW
 * builds a PermissionsAction with the missing-permission text resource for the held target and
 * goes through completeWithAction. Any other status removes notification 10 through
 * completeWithNotification.
 */
package app.notification2;

import app.interaction.PermissionsAction;
import app.presentation.NotificationTarget;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.mvp.notification.NotificationService;
import pl.solberia.mimetec.mvp.permission.PermissionEventBus;

/**
 * Maps a permission status to a permission notification or removal decision.
 */
public final class PermissionNotificationMapper implements io.reactivex.rxjava3.functions.Function {

    public final AppRecheckController controller;

    /**
     * Must be a NotificationService when a SHOW status arrives, because apply casts it without
     * checking.
     */
    public final NotificationTarget target;

    public PermissionNotificationMapper(AppRecheckController controller, NotificationTarget target) {
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final Object apply(Object event) {
        final PermissionEventBus.Status status = (PermissionEventBus.Status) event;
        final AppRecheckController controller = this.controller;
        final Object completable;
        if (status == PermissionEventBus.Status.SHOW) {
            // Show the permission notification.
            final PermissionsAction permissionsAction = new PermissionsAction(
                    R.string.permission_missing_notification_text,
                    R.string.empty_string,
                    (NotificationService) target
            );
            completable = controller.completeWithAction(permissionsAction);
        } else {
            // Remove the permission notification.
            completable = controller.completeWithNotification(10);
        }
        // Nothing runs here; the caller subscribes the returned chain.
        return completable;
    }
}
