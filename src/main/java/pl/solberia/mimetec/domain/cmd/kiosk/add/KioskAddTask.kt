package pl.solberia.mimetec.domain.cmd.kiosk.add

import app.enroll.events.ActivateDeviceOwner
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Action

/**
 * Shared action; the one kind its caller passes (1, from DeviceOwnerEnroller) re-emits the
 * device-owner step as accepted once the creation completes, as ProfileEditAction kind 1 re-emits
 * the permissions step.
 */
class KioskAddTask(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (first as ObservableEmitter<EnrollState>).onNext((second as ActivateDeviceOwner).copy(accepted = true))
    }
}
