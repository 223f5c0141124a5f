package pl.solberia.mimetec.domain.enroll

import eb.z_2
import app.enroll.events.DeviceStatus
import app.enroll.events.EnrollState
import fb.g_2

class EmitSamsungStatus(
    private val emitter: z_2<EnrollState>,
    private val status: DeviceStatus
) :
    g_2<Any> {

    /**
     * The argument is ignored. It always emits the status fixed at construction.
     */
    override fun accept(t: Any?) {
        emitter.onNext(status)
    }
}
