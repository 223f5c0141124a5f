package pl.solberia.mimetec.domain.enroll

import enrollstep.ActivateDeviceStep
import app.enroll.events.EnrollState as EnrollStep

class AutoEnrollErrorHandler<T, R>(
    val enroll: Enroll,
    val emitter: eb.z_2<EnrollStep>
) : fb.o_2<Throwable, eb.a_2> {
    /**
     * Only AutoEnrollAborted falls back to device activation from the stored activation data. Any
     * other error is passed on unchanged.
     */
    override fun apply(error: Throwable): eb.a_2 {
        return if (error is AutoEnrollAborted) {
            val activateDevice = enroll.activateDevice.value
            activateDevice.enroll(emitter, ActivateDeviceStep(activateDevice.activationStore.read(), 15))
        } else eb.a_2.n(error)
    }
}
