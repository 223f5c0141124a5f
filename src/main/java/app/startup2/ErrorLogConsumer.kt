/*
 * Logs each received error as an exception through the startup logger, after casting the input to
 * Throwable.
 */
package app.startup2

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer(private val owner: AppStartDependencies) : Consumer<Any> {

    override fun accept(it: Any) {
        owner.logger.logException(it as Throwable)
    }
}
