/*
 * An RxJava Action whose every run pushes the stored permissions step, marked skipped, to the
 * emitter; StepEventMapper runs it on ProfileCreated.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.OptionalPermissionsState
import io.reactivex.rxjava3.functions.Action

class EmitStepCompleteRunnable(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>, val step: OptionalPermissionsState
) : Action {
    override fun run() {
        emitter.onNext(step.copy(skipped = true))
    }
}
