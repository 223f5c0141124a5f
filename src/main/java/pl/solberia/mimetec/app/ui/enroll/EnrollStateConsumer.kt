package pl.solberia.mimetec.app.ui.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows each step state the enrollment emits in the steps list.
 */
class EnrollStateConsumer(private val viewModel: EnrollViewModel) : Consumer<EnrollState> {
    override fun accept(t: EnrollState) {
        viewModel.stateMachine.addStep(t)
    }
}
