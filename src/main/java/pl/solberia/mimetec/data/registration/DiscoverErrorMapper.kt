/*
 * Replaces any discovery failure with a domain exception; EnrollmentRepository applies it through
 * onErrorResumeNext.
 */
package pl.solberia.mimetec.data.registration

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.autoenroll.result.DiscoverDeviceNotFoundException
import pl.solberia.mimetec.domain.autoenroll.result.DiscoverDeviceUnknownException
import registration2.DiscoverResponse
import retrofit2.HttpException

object DiscoverErrorMapper : Function<Throwable, Single<DiscoverResponse>> {

    override fun apply(error: Throwable): Single<DiscoverResponse> = when {
        // Only an HTTP 404 means the device was not found. Network errors, parse errors and every
        // other status are wrapped, with their cause, in DiscoverDeviceUnknownException.
        error is HttpException && error.code() == 404 -> DiscoverDeviceNotFoundException()
        else -> DiscoverDeviceUnknownException(error)
    }.let { Single.error(it) }
}
