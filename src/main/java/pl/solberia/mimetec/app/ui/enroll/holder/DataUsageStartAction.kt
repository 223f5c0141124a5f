package pl.solberia.mimetec.app.ui.enroll.holder

import app.enroll.events.DataUsageState
import app.enroll.events.StartEvent

/**
 * Callback that sends StartEvent through the step's event relay.
 */
internal class DataUsageStartAction(private val step: DataUsageState) : () -> Unit {
    override fun invoke() = step.eventRelay.accept(StartEvent)
}
