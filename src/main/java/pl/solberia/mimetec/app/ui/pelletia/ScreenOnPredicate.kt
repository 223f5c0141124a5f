/*
 * Stateless singleton predicate passing only the SCREEN_ON event, by equality; the activity's
 * onPause chain applies it before firstElement.
 */
package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

/* Passes only screen-on events */
internal object ScreenOnPredicate : Predicate<PublishEventBus.Event> {
    override fun test(p0: PublishEventBus.Event) = p0 == PublishEventBus.Event.SCREEN_ON
}
