/*
 * When invoked, sends StartEvent through the container-password step's event relay; it serves as
 * the abort dialog's confirm action.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import app.enroll.events.SetContainerPassword
import app.enroll.events.StartEvent

internal class AbortContainerPasswordAction(private val step: SetContainerPassword) : () -> Unit {
    override fun invoke() = step.eventRelay.accept(StartEvent)
}
