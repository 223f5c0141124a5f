package pl.solberia.mimetec.data.cloudmessaging

import eb.j_2
import t6.b_2

/**
 * Cancellation is reported as an error with a fixed message.
 */
class CancelledTokenListener(@JvmField val emitter: j_2<*>) : b_2 {
    override fun b() {
        emitter.onError(Throwable("FCM TOKEN CANCELLED"))
    }
}
