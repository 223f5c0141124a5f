package pl.solberia.mimetec.domain.enroll

import app.enroll.events.UserCredentials
import app.enroll.events.EnrollState as EnrollStep

class AutoEnrollErrorHandler<T, R>(
    val enroll: Enroll,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>
) : io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.Completable> {
    /**
     * Only AutoEnrollAborted falls back to manual enrollment, the user's credentials step. Any
     * other error is passed on unchanged.
     */
    override fun apply(error: Throwable): io.reactivex.rxjava3.core.Completable {
        return if (error is AutoEnrollAborted) {
            val manualEnroll = enroll.manualEnroll.value
            manualEnroll.enroll(emitter, UserCredentials())
        } else io.reactivex.rxjava3.core.Completable.error(error)
    }
}
