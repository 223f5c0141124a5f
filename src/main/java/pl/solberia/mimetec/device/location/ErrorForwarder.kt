/*
 * Passes the exception from a failed Google Play services task to an RxJava Completable as its
 * error.
 */
package pl.solberia.mimetec.device.location

import io.reactivex.rxjava3.core.CompletableEmitter
import com.google.android.gms.tasks.OnFailureListener

class ErrorForwarder(private val emitter: CompletableEmitter) : OnFailureListener {
    override fun onFailure(e: Exception) {
        emitter.onError(e)
    }
}
