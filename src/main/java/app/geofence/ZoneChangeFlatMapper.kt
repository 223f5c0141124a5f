/*
 * Sends one zone change and records its date through the repository only when the send completes;
 * a failed send propagates and records nothing.
 */
package app.geofence

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class ZoneChangeFlatMapper<T : Any, R : Any>(
    private val handler: GeofencingZoneChangedUseCase
) : Function<GeofencingZoneChangedData, Completable> {
    override fun apply(data: GeofencingZoneChangedData): Completable {
        val completable = handler.sender.sendZoneChange(data)
        return completable.doOnComplete(
            ZoneEmitterAction(
                0,
                handler,
                data
            )
        )
    }

}
