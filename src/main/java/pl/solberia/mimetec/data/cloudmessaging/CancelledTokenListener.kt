/*
 * Turns a cancelled Play services task into an error with a fixed message on the given RxJava
 * Maybe.
 */
package pl.solberia.mimetec.data.cloudmessaging

import io.reactivex.rxjava3.core.MaybeEmitter
import com.google.android.gms.tasks.OnCanceledListener

class CancelledTokenListener(@JvmField val emitter: MaybeEmitter<*>) : OnCanceledListener {
    override fun onCanceled() {
        emitter.onError(Throwable("FCM TOKEN CANCELLED"))
    }
}
