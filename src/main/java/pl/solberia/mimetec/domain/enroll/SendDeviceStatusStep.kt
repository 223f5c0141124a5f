/*
 * Collects and sends device status as an enrollment step, through the lazily resolved status flow
 * and the shared emitter.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.DeviceStatus
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Completable

internal class SendDeviceStatusStep(
    private val enroll: Enroll,
    private val emitter: ObservableEmitter<EnrollState>,
) : () -> Completable {
    override fun invoke(): Completable {
        // Each invoke passes a new DeviceStatus, so no status object is shared between calls.
        return enroll.collectAndSendDeviceStatus.value.collectAndSend(emitter, DeviceStatus())
    }
}
