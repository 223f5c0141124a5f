/*
 * A Consumer that ignores its argument and pushes the fixed DeviceStatus to the emitter, so the
 * same status object is emitted on every call.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.ObservableEmitter
import app.enroll.events.DeviceStatus
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.functions.Consumer

class EmitSamsungStatus(
    private val emitter: ObservableEmitter<EnrollState>,
    private val status: DeviceStatus
) :
    Consumer<Any> {

    override fun accept(t: Any) {
        emitter.onNext(status)
    }
}
