package app.geofence

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.functions.Function as o_2

class ZoneChangeFlatMapper<T : Any, R : Any>(
    private val handler: GeofencingZoneChangedUseCase
) : o_2<GeofencingZoneChangedData, a_2> {
    /**
     * Each stored change gets its own send. ZoneEmitterAction type 0 then records data.date
     * through handler.repo.
     */
    override fun apply(data: GeofencingZoneChangedData): a_2 {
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
