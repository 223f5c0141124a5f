package app.geofence

import io.reactivex.rxjava3.core.Completable as SingleFlatMapCompletable

interface ZoneChangeSender {
    /**
     * If the returned operation fails, GeofencingZoneChangedHandler stores the change locally
     * instead.
     */
    fun sendZoneChange(data: GeofencingZoneChangedData): SingleFlatMapCompletable
}
