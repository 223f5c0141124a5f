package pl.solberia.mimetec.data.cloudmessaging

import io.reactivex.rxjava3.core.MaybeEmitter as j_2
import com.google.android.gms.tasks.OnCanceledListener as b_2

/**
 * Cancellation is reported as an error with a fixed message.
 */
class CancelledTokenListener(@JvmField val emitter: j_2<*>) : b_2 {
    override fun onCanceled() {
        emitter.onError(Throwable("FCM TOKEN CANCELLED"))
    }
}
