/*
 * Reports a failed Play services task as an error on the given Maybe, with a fixed message instead
 * of the task's exception.
 */
package pl.solberia.mimetec.data.cloudmessaging

import io.reactivex.rxjava3.core.MaybeEmitter
import com.google.android.gms.tasks.OnFailureListener

class FailureTokenListener(@JvmField val emitter: MaybeEmitter<*>) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        emitter.onError(Throwable("FCM TOKEN NOT AVAILABLE"))
    }
}
