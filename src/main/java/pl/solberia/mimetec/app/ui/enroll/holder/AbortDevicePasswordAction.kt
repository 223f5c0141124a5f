/*
 * When invoked, sends StartEvent through the device-password step's event relay; it serves as the
 * abort dialog's confirm action.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import app.enroll.events.SetDevicePassword
import app.enroll.events.StartEvent

internal class AbortDevicePasswordAction(private val step: SetDevicePassword) : () -> Unit {
    override fun invoke() = step.eventRelay.accept(StartEvent)
}
