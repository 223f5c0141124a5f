/*
 * Casts each received value to Throwable and publishes it to FirstEventSource.events wrapped in
 * LoadFailed; a value of any other type throws ClassCastException.
 */
package app.realm

import app.events2.FirstEventSource
import app.load.LoadFailed

object InitErrorConsumer : io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(o: Any) {
        val throwable = o as Throwable

        FirstEventSource.events.accept(
            LoadFailed(throwable)
        )
    }
}
