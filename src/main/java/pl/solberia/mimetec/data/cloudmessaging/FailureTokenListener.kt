package pl.solberia.mimetec.data.cloudmessaging

import io.reactivex.rxjava3.core.MaybeEmitter as j_2
import com.google.android.gms.tasks.OnFailureListener as d_2

class FailureTokenListener(@JvmField val emitter: j_2<*>) : d_2 {
    /**
     * The received exception is dropped; only a fixed message is reported.
     */
    override fun onFailure(exception: Exception) {
        emitter.onError(Throwable("FCM TOKEN NOT AVAILABLE"))
    }
}
