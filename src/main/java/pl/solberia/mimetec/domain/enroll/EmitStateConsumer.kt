/*
 * Subscription callback that emits the stored admin step each time its chain is subscribed.
 * AdminEnrollmentUseCase relies on it so the step appears before the relay event is awaited.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.ActivateAdmin as CreateAdminStep
import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.disposables.Disposable

class EmitStateConsumer<T>(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>,
    val state: CreateAdminStep
) : io.reactivex.rxjava3.functions.Consumer<Disposable> {
    override fun accept(t: Disposable) {
        emitter.onNext(state)
    }
}
