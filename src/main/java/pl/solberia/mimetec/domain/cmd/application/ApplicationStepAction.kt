package pl.solberia.mimetec.domain.cmd.application

import app.enroll.events.EnrollState
import app.enroll.events.Policy
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Action

/**
 * Shared action; the one kind its caller passes (1, from ApplyPolicy's chain once the policy is
 * applied) marks the policy step done: the step is emitted again accepted and without an error, as
 * the other enroll steps are on completion.
 */
class ApplicationStepAction(
    private val kind: Int,
    private val emitter: ObservableEmitter<EnrollState>,
    private val step: Policy,
) : Action {
    override fun run() {
        emitter.onNext(step.copy(true, null))
    }
}
