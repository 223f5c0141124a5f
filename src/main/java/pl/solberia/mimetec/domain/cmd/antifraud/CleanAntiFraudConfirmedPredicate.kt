/*
 * Matches only the CLEAN_ANTI_FRAUD_CONFIRMED event on the event bus.
 */
package pl.solberia.mimetec.domain.cmd.antifraud

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class CleanAntiFraudConfirmedPredicate<T : Any> : Predicate<T> {
    /**
     * Non-Event items throw ClassCastException instead of returning false.
     */
    override fun test(e: T): Boolean =
        (e as PublishEventBus.Event) == PublishEventBus.Event.CLEAN_ANTI_FRAUD_CONFIRMED

    companion object {
        val instance = CleanAntiFraudConfirmedPredicate<Any>()
    }
}
