/*
 * Lets through only POLICY_CHANGED events; any item that is not a PublishEventBus.Event makes the
 * cast throw ClassCastException.
 */
package pl.solberia.mimetec.domain.inactivity

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

object PolicyChangedPredicate : Predicate<Any> {
    override fun test(t: Any): Boolean {
        val event = t as PublishEventBus.Event
        return event == PublishEventBus.Event.POLICY_CHANGED
    }
}
