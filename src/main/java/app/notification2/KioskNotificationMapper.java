/*
 * Rx function that maps each kiosk event to a completable from AppRecheckController.
 * KIOSK_MODE_DISABLE builds an EnableKioskAction for the held target and goes through
 * completeWithAction. Every other event, such as KIOSK_MODE_ENABLE or KIOSK_PROFILE_REMOVE,
 * removes notification 11 through completeWithNotification.
 */
package app.notification2;

import app.interaction.EnableKioskAction;
import app.presentation.NotificationTarget;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;
import pl.solberia.mimetec.mvp.notification.NotificationService;

/**
 * Maps a kiosk-mode event to an enable-kiosk notification or removal decision.
 */
public final class KioskNotificationMapper implements io.reactivex.rxjava3.functions.Function {

    public final AppRecheckController controller;

    /**
     * Cast to NotificationService only on the disable path, where it must be one.
     */
    public final NotificationTarget target;

    public KioskNotificationMapper(AppRecheckController controller, NotificationTarget target) {
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final Object apply(Object event) {
        final PublishEventBus.Event kioskEvent = (PublishEventBus.Event) event;
        final AppRecheckController controller = this.controller;
        final Object completable;
        if (kioskEvent == PublishEventBus.Event.KIOSK_MODE_DISABLE) {
            // Show the enable-kiosk notification.
            final EnableKioskAction enableKioskAction = new EnableKioskAction(
                    R.string.ps_profile_kiosk,
                    R.string.click_to_enable,
                    (NotificationService) target
            );
            completable = controller.completeWithAction(enableKioskAction);
        } else {
            // Remove the enable-kiosk notification.
            completable = controller.completeWithNotification(11);
        }
        // Returned unsubscribed; nothing runs until the caller subscribes it.
        return completable;
    }
}
