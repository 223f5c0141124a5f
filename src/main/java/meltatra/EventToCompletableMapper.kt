/*
 * Maps each event-bus event to a Completable that runs FinishEnforcementAction on the presenter
 * once it is subscribed. The event's value is only type-checked, so input that is not an Event
 * throws.
 */
package meltatra

import io.reactivex.rxjava3.functions.Function

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class EventToCompletableMapper<T : Any, R : Any>(val presenter: MeltaTraPresenter) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {
        t as PublishEventBus.Event
        return CompletableFromAction(FinishEnforcementAction(presenter)) as R
    }
}
