/*
 * Sends one zone change; the returned Completable reports success or failure.
 */
package app.geofence

import io.reactivex.rxjava3.core.Completable

interface ZoneChangeSender {
    fun sendZoneChange(data: GeofencingZoneChangedData): Completable
}
