package pl.solberia.mimetec.domain.location

import location.dto.LocationRequestDto
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate

interface LocationApi {

    fun startLocationUpdates(request: LocationRequestDto): CompletableCreate
    fun startSingleLocationUpdate(request: LocationRequestDto): CompletableCreate
    fun stopLocationUpdates(): CompletableCreate
    /**
     * This is the flag synchronize compares against the stored state.
     */
    fun isLocationEnabled(): Boolean

    @Deprecated("This value is deprecated since version P")
    fun getLocationMode(): LocationMode

}
