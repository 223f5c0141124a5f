package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.ObservableEmitter as z_2
import app.enroll.events.DeviceStatus
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.functions.Consumer as g_2

class EmitSamsungStatus(
    private val emitter: z_2<EnrollState>,
    private val status: DeviceStatus
) :
    g_2<Any> {

    /**
     * The argument is ignored. It always emits the status fixed at construction.
     */
    override fun accept(t: Any) {
        emitter.onNext(status)
    }
}
