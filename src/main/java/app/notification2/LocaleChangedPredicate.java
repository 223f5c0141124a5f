/*
 * Filter that passes only LOCALE_CHANGED and rejects every other event; a non-event input throws
 * ClassCastException.
 */
package app.notification2;

import io.reactivex.rxjava3.functions.Predicate;

import pl.solberia.mimetec.domain.eventbus.PublishEventBus;

/**
 * Matches {@link PublishEventBus.Event#LOCALE_CHANGED}.
 */
public final class LocaleChangedPredicate implements Predicate {

    @Override
    public final boolean test(Object obj) {
        return (PublishEventBus.Event) obj == PublishEventBus.Event.LOCALE_CHANGED;
    }
}
