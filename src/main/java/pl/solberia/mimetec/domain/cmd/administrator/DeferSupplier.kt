package pl.solberia.mimetec.domain.cmd.administrator

import app.enroll.events.ActivateDeviceOwner
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.enroll.DeviceOwnerEnroller

/**
 * Deferred enrollment step. Kind 2 (the one the registration dispatcher passes) asks for device owner
 * creation with a fresh ActivateDeviceOwner state.
 */
class DeferSupplier(
    private val kind: Int,
    private val owner: Any,
    private val emitter: ObservableEmitter<EnrollState>
) : Supplier<Completable> {
    override fun get(): Completable =
        (owner as DeviceOwnerEnroller).requestDeviceOwnerCreation(emitter, ActivateDeviceOwner())
}
