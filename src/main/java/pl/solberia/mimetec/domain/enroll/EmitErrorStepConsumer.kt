package pl.solberia.mimetec.domain.enroll

import enrollstep.AcknowledgeStep
import app.enroll.events.EnrollState as EnrollStep

class EmitErrorStepConsumer<T>(
    val emitter: eb.z_2<EnrollStep>,
    val state: AcknowledgeStep
) : fb.g_2<Throwable> {
    override fun accept(it: Throwable) {
        // Each error is emitted as a copy of the acknowledge step that carries it.
        val newState = AcknowledgeStep.copyOf(state, false, it, 5)
        emitter.onNext(newState)
    }
}
