/*
 * Reads a device IMEI for a SIM slot and picks the TelephonyManager call by API level.
 */
package telephony2

import android.annotation.SuppressLint
import android.telephony.TelephonyManager
import pl.solberia.mimetec.device.tool.BuildVersion

class ImeiProvider(
    private val telephonyManager: TelephonyManager
) {

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImei(slot: Int): String? {
        // Any exception, such as a missing permission, gives null. Below API 23 the slot is
        // ignored and the single device id is returned.
        return try {
            if (BuildVersion.isAtLeastApi26()) {
                telephonyManager.getImei(slot)
            } else if (BuildVersion.isAtLeastApi23()) {
                telephonyManager.getDeviceId(slot)
            } else {
                telephonyManager.deviceId
            }
        } catch (exc: Exception) {
            null
        }
    }

}
