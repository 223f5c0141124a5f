package pl.solberia.mimetec.domain.enroll

import enrollstep.CreateAdminStep
import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.disposables.Disposable

class EmitStateConsumer<T>(
    val emitter: eb.z_2<EnrollStep>,
    val state: CreateAdminStep
) : fb.g_2<Disposable> {
    /**
     * Emits the same admin step whenever called. The Disposable is ignored.
     */
    override fun accept(t: Disposable) {
        emitter.onNext(state)
    }
}
