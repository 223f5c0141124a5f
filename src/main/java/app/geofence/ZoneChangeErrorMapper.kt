/*
 * Turns a failed zone-change send into a completable that stores the payload locally; the
 * Throwable itself is ignored.
 */
package app.geofence

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class ZoneChangeErrorMapper<T : Any, R : Any>(
    private val handler: GeofencingZoneChangedHandler,
    private val payload: GeofencingZoneChangedData
) : Function<Throwable, CompletableFromAction> {
    override fun apply(e: Throwable): CompletableFromAction {
        val action =
            ZoneChangeAction(
                0,
                handler,
                payload
            )
        // Nothing is saved until the returned completable is subscribed.
        val completable = CompletableFromAction(action)
        return completable
    }
}
