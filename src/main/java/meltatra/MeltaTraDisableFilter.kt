package meltatra

import io.reactivex.rxjava3.functions.Predicate as Condition

import pl.solberia.mimetec.domain.eventbus.PublishEventBus

/**
 * Passes only LOCATION_ENFORCING_DISABLE. Null input or a non-Event input throws.
 */
object MeltaTraDisableFilter : Condition<Any> {
    override fun test(input: Any): Boolean {
        return (input as PublishEventBus.Event) == PublishEventBus.Event.LOCATION_ENFORCING_DISABLE
    }
}
