/*
 * Action chosen by kind: 0 casts the target to KioskManager and disables kiosk apps; any other
 * kind casts it to PortHolder and stops its task controller.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action
import app.reactive.PortHolder

class SwitchTask(private val kind: Int, private val target: Any) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val e = target as KioskManager
                e.kioskApi.disableKioskApps()
            }
            else -> {
                val e = target as PortHolder
                e.inputPort.getTaskController().stop()
            }
        }
    }
}
