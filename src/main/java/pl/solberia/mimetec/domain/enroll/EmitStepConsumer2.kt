package pl.solberia.mimetec.domain.enroll

import enrollstep.AcknowledgeStep
import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.disposables.Disposable

class EmitStepConsumer2<T>(
    val emitter: eb.z_2<EnrollStep>,
    val step: AcknowledgeStep
) : fb.g_2<Disposable> {
    /**
     * Emits the same step object on every call. The Disposable is unused.
     */
    override fun accept(t: Disposable) {
        emitter.onNext(step)
    }
}
