package pl.solberia.mimetec.device.location

import com.google.android.gms.common.api.ApiException
import domain.rx.completeIfNotDisposed

class LocationFailureHandler(
    private val emitter: eb.b_2,
) : t6.d_2 {

    override fun c(e: Exception) {
        when {
            // An ApiException with status code 13 completes quietly; every other exception becomes
            // an error.
            e is ApiException && e.c.d == 13 ->
                emitter.completeIfNotDisposed()
            else -> emitter.onError(e)
        }
    }
}
