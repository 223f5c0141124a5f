/*
 * Handles a failed recovery by logging only the error's message, which may be null, and posting a
 * RecoveryFailedEvent that carries the full throwable on the event bus.
 */
package app.startup2

import app.events2.RecoveryFailedEvent
import io.reactivex.rxjava3.functions.Consumer

class ErrorMessageConsumer(private val owner: AppStartDependencies) : Consumer<Any> {

    override fun accept(it: Any) {
        val throwable = it as Throwable
        owner.logger.logMessage(throwable.message)
        val eventBus = owner.eventBus
        val event = RecoveryFailedEvent(throwable)
        eventBus.post(event)
    }
}
