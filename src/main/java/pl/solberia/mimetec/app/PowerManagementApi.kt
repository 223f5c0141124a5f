package pl.solberia.mimetec.app

import android.os.PowerManager
import app.devicecontrol.StatusChecker

/**
 * The device's power state as the lost-mode screen needs it: whether the screen is on and
 * taking input (hardware keys count only then). As the moving-location check, the same state.
 */
class PowerManagementApi(private val powerManager: PowerManager) : StatusChecker {

    fun isInteractive(): Boolean = powerManager.isInteractive

    override fun check(): Boolean = isInteractive()
}
