/*
 * Rx error callback that reports a failure by emitting a copy of the given DeviceStatus with its
 * error set.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.DeviceStatus
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.functions.Consumer

class ErrorStatusConsumer(
        private val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
        private val status: DeviceStatus
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // copy leaves the stored status as it was, so repeated errors each start from it.
        val event = status.copy(error = t)
        emitter.onNext(event)
    }
}
