/*
 * Contract for the location service: it starts continuous or one-shot updates, stops them, checks
 * and enables location, and keeps the deprecated mode accessors.
 */
package pl.solberia.mimetec.domain.location

import location.dto.LocationRequestDto
import io.reactivex.rxjava3.core.Completable

interface LocationApi {

    fun startLocationUpdates(request: LocationRequestDto): Completable
    /**
     * The Completable carries no location; LocationFetcher reads the result from the event bus.
     */
    fun startSingleLocationUpdate(request: LocationRequestDto): Completable
    fun stopLocationUpdates(): Completable
    fun isLocationEnabled(): Boolean

    @Deprecated("This value is deprecated since version P")
    fun getLocationMode(): LocationMode

    @Deprecated("This value is deprecated since version P")
    fun setLocationMode(mode: LocationMode)

    fun enableLocation(): Completable

}
