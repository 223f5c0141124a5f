/*
 * Runs one of two actions chosen by kind: 0 reboots the device for a HandleRestartDeviceOwner, and
 * any other value clears phone-control numbers on a KioskManager2.
 */
package pl.solberia.mimetec.device.restart

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.kiosk.KioskManager2

// Shared action; [kind] selects which owner's work is run.
class RebootRunnable(
    val kind: Int,
    val target: Any
) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                val handler = target as HandleRestartDeviceOwner
                handler.dpm.reboot(handler.admin)
            }
            else -> {
                val mgr = target as KioskManager2
                mgr.knoxApi.getPhoneControl().clearNumbers()
            }
        }
    }
}
