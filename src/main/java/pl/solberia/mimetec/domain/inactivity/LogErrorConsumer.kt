/*
 * Reports each received item to the logger's onCrashed; an item that is not a Throwable makes the
 * cast throw ClassCastException.
 */
package pl.solberia.mimetec.domain.inactivity

import io.reactivex.rxjava3.functions.Consumer

class LogErrorConsumer<T : Any>(private val processor: InactivityEventProcessor) : Consumer<T> {
    override fun accept(t: T) {
        val e = t as Throwable
        processor.logger.onCrashed(e)
    }
}
