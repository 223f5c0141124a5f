package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Activate
import app.enroll.events.EnrollState as EnrollStep

class AutoEnrollErrorHandler<T, R>(
    val enroll: Enroll,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>
) : io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.Completable> {
    /**
     * Only AutoEnrollAborted falls back to device activation from the stored activation data. Any
     * other error is passed on unchanged.
     */
    override fun apply(error: Throwable): io.reactivex.rxjava3.core.Completable {
        return if (error is AutoEnrollAborted) {
            val activateDevice = enroll.activateDevice.value
            activateDevice.buildActivationFlow(emitter, Activate()).ignoreElement()
        } else io.reactivex.rxjava3.core.Completable.error(error)
    }
}
