/*
 * Consumer for errors that reached no subscriber. An UndeliverableException is unwrapped and only
 * its cause is logged; any other error is logged as it is.
 */
package app.startup2

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException

class UndeliverableErrorHandler(private val owner: AppStartDependencies) : Consumer<Any> {

    override fun accept(throwable: Any) {
        val e = throwable as Throwable
        val isUndeliverable = e is UndeliverableException
        if (isUndeliverable) {
            val cause = e.cause
            // A wrapper with no cause is dropped without logging.
            if (cause != null) {
                owner.miscellaneousLogger.onFault(cause)
            }
        } else {
            owner.miscellaneousLogger.onFault(e)
            // Programming errors are passed on to the thread's handler
            if (e !is IOException && e !is InterruptedException && (e is NullPointerException || e is IllegalStateException || e is IllegalArgumentException)) {
                val uncaughtExceptionHandler = Thread.currentThread().uncaughtExceptionHandler
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
                }
            }
        }
    }
}
