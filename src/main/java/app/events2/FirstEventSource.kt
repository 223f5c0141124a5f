/*
 * events replays its latest response, so awaitEvent emits at once if that response is Loaded and
 * otherwise waits for one.
 */
package app.events2

import app.load.ApiResponse
import app.load.Loaded
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Predicate

// Exposes the first Loaded response as a single Maybe
object FirstEventSource {

    @JvmField val events = BehaviorRelay.create<ApiResponse>()

    fun awaitEvent(): Maybe<ApiResponse> {
        // firstElement completes after the first Loaded and ignores later ones; every call reuses
        // the shared filter instance.
        return events.filter(RecoveryEventFilter.instance).firstElement()
    }

    private class RecoveryEventFilter<T> : Predicate<ApiResponse> {

        override fun test(t: ApiResponse): Boolean {
            return t is Loaded
        }

        companion object {
            val instance = RecoveryEventFilter<ApiResponse>()
        }
    }
}
