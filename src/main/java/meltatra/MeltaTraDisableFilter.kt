/*
 * A singleton predicate that passes only LOCATION_ENFORCING_DISABLE events; input that is not an
 * Event fails the cast and throws.
 */
package meltatra

import io.reactivex.rxjava3.functions.Predicate

import pl.solberia.mimetec.domain.eventbus.PublishEventBus

object MeltaTraDisableFilter : Predicate<Any> {
    override fun test(input: Any): Boolean {
        return (input as PublishEventBus.Event) == PublishEventBus.Event.LOCATION_ENFORCING_DISABLE
    }
}
