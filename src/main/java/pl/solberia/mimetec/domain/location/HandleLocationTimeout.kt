package pl.solberia.mimetec.domain.location

import location.dto.LocationDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeoutException
import request.LocationRequest2

/**
 * On a timeout, fetches the location once more without the higher mode; a timeout without the
 * higher mode fails with [LocationGetTimeoutException]. Other errors are passed on.
 */
class HandleLocationTimeout(
    val locationFetcher: LocationFetcher,
    request: LocationRequest2
) : Function<Throwable, SingleSource<LocationDto>> {

    val request = request

    override fun apply(throwable: Throwable): SingleSource<LocationDto> = when {
        throwable is TimeoutException -> when {
            // The retry uses useHigherMode false, so its own handler fails on a second timeout.
            // This allows at most one retry, about 20 seconds in the worst case with two 10-second
            // limits.
            request.useHigherMode -> locationFetcher.fetchLocation(LocationRequest2(false))
            else -> Single.error(LocationGetTimeoutException())
        }
        else -> Single.error(throwable)
    }
}
