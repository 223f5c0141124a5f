package app.geofence

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

interface ZoneChangeSender {
    /**
     * If the returned operation fails, GeofencingZoneChangedHandler stores the change locally
     * instead.
     */
    fun sendZoneChange(data: GeofencingZoneChangedData): SingleFlatMapCompletable<*>
}
