package pl.solberia.mimetec.domain.cmd.application

import app.enroll.events.ActivateKnoxLicense
import app.enroll.events.EnrollState
import app.enroll.events.Policy
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Action

/**
 * Emits a finished step; kind picks the step. Kind 1: the policy step, emitted as accepted once
 * the policies are applied. Kind 2: the Knox license step, accepted once the license is active.
 */
class ApplicationStepAction(
    private val kind: Int,
    private val emitter: Any,
    private val step: Any,
) : Action {
    override fun run() {
        when (kind) {
            1 -> (emitter as ObservableEmitter<EnrollState>).onNext((step as Policy).copy(accepted = true))
            2 -> (emitter as ObservableEmitter<EnrollState>).onNext((step as ActivateKnoxLicense).copy(accepted = true))
        }
    }
}
