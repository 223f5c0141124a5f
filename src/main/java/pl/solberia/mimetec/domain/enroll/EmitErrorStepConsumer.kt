/*
 * On each throwable, emits a copy of the stored acknowledge step with that throwable set as its
 * error, so every failure is reported as a fresh step.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.ActivateKnoxLicense as AcknowledgeStep
import app.enroll.events.EnrollState as EnrollStep

class EmitErrorStepConsumer(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>,
    val state: AcknowledgeStep
) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(it: Throwable) {
        val newState = state.copy(error = it)
        emitter.onNext(newState)
    }
}
