/*
 * Forwards a failed Task as an error; tryOnError drops it once the emitter is disposed.
 */
package pl.solberia.mimetec.device.location

import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.rxjava3.core.CompletableEmitter

internal class RegistrationFailureListener(private val emitter: CompletableEmitter) : OnFailureListener {
    override fun onFailure(e: Exception) {
        emitter.tryOnError(e)
    }
}
