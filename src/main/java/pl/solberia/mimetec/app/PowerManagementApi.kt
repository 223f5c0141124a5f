package pl.solberia.mimetec.app

import android.os.PowerManager

/**
 * The device's power state as the lost-mode screen needs it: whether the screen is on and
 * taking input (hardware keys count only then).
 */
class PowerManagementApi(private val powerManager: PowerManager) {

    fun isInteractive(): Boolean = powerManager.isInteractive
}
