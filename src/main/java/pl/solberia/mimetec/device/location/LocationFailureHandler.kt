/*
 * Turns a failed task into a Completable result. An ApiException with status code 13 completes the
 * emitter unless it is disposed, and every other exception becomes onError.
 */
package pl.solberia.mimetec.device.location

import com.google.android.gms.common.api.ApiException
import domain.rx.completeIfNotDisposed
import io.reactivex.rxjava3.core.CompletableEmitter
import com.google.android.gms.tasks.OnFailureListener

class LocationFailureHandler(
    private val emitter: CompletableEmitter,
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when {
            e is ApiException && e.statusCode == 13 ->
                emitter.completeIfNotDisposed()
            else -> emitter.onError(e)
        }
    }
}
