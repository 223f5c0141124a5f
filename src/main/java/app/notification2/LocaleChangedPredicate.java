package app.notification2;

import fb.p_2;

import pl.solberia.mimetec.domain.eventbus.PublishEventBus;

/**
 * Matches {@link PublishEventBus.Event#LOCALE_CHANGED}.
 */
public final class LocaleChangedPredicate implements p_2 {

    @Override
    public final boolean test(Object obj) {
        // Null gives false. An argument that is not a PublishEventBus.Event throws
        // ClassCastException.
        return (PublishEventBus.Event) obj == PublishEventBus.Event.LOCALE_CHANGED;
    }
}
