package pl.solberia.mimetec.data.cloudmessaging

import eb.j_2
import t6.d_2

class FailureTokenListener(@JvmField val emitter: j_2<*>) : d_2 {
    /**
     * The received exception is dropped; only a fixed message is reported.
     */
    override fun c(exception: Exception) {
        emitter.onError(Throwable("FCM TOKEN NOT AVAILABLE"))
    }
}
