/*
 * Reports whether the device has a secure lock screen, counting a PIN, pattern, password or locked
 * SIM; below API 23 it always reads false.
 */
package pl.solberia.mimetec.device.administrator

import android.annotation.SuppressLint
import android.app.KeyguardManager
import app.devicecontrol.FlagChecker
import pl.solberia.mimetec.device.tool.BuildVersion

class DeviceSecurityApi(private val keyguardManager: KeyguardManager) : FlagChecker {
    override val isEnabled: Boolean
        @SuppressLint("NewApi")
        get() = if (BuildVersion.isAtLeastApi23()) keyguardManager.isDeviceSecure else false
}
