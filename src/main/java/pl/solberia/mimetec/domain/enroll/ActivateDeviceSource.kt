package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Activate
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

/**
 * Builds the device activation step when Enroll subscribes to it, starting from a new Activate
 * state.
 */
class ActivateDeviceSource(
    val activateDevice: ActivateDeviceFlow,
    val emitter: ObservableEmitter<EnrollState>,
) : Supplier<Single<Any>> {
    override fun get(): Single<Any> = activateDevice.buildActivationFlow(emitter, Activate())
}
