/*
 * Filter for kiosk events that only reads the event; a non-event input fails the cast with
 * ClassCastException. Of the three events it passes, KioskNotificationMapper shows a notification
 * only for KIOSK_MODE_DISABLE and removes notification 11 for the other two.
 */
package app.notification2;

import io.reactivex.rxjava3.functions.Predicate;

import pl.solberia.mimetec.domain.eventbus.PublishEventBus;

/**
 * Matches the kiosk-mode events {@link PublishEventBus.Event#KIOSK_MODE_DISABLE},
 * {@link PublishEventBus.Event#KIOSK_MODE_ENABLE} and {@link PublishEventBus.Event#KIOSK_PROFILE_REMOVE}.
 */
public final class KioskModePredicate implements Predicate {

    public final AppRecheckController recheck;

    public KioskModePredicate(AppRecheckController recheck) {
        this.recheck = recheck;
    }

    @Override
    public final boolean test(Object obj) {
        PublishEventBus.Event event = (PublishEventBus.Event) obj;
        return event == PublishEventBus.Event.KIOSK_MODE_DISABLE
                || event == PublishEventBus.Event.KIOSK_MODE_ENABLE
                || event == PublishEventBus.Event.KIOSK_PROFILE_REMOVE;
    }
}
