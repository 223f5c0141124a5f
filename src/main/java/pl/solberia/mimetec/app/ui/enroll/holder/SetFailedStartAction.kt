package pl.solberia.mimetec.app.ui.enroll.holder

import app.enroll.events.EnrollState
import app.enroll.events.StartEvent

/**
 * Callback that sends StartEvent through the relay of the step it was built with.
 */
internal class SetFailedStartAction(private val step: EnrollState) : () -> Unit {
    override fun invoke() = step.eventRelay.accept(StartEvent)
}
