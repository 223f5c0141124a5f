/*
 * Builds the payload for a send when the Single subscribes. TYPE_BATTERY maps a BatteryStatusDto
 * to GsonBatteryData, and any other sendType reads the current Wi-Fi from an MtpActionsManager.
 */
package app.battery.sync

import app.battery3.BatteryStatusDto
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.mtp.MtpActionsManager

class DataCallable(
    val sendType: Int,
    val data: Any
): Callable<Any> {

    override fun call(): Any {
        return when (sendType) {
            TYPE_BATTERY -> {
                // data must match sendType, or this cast throws ClassCastException and the Single
                // emits an error.
                val batteryStatus = data as BatteryStatusDto
                batteryStatus.toGsonBatteryData()
            }
            else -> {
                val wifiStatus = data as MtpActionsManager
                MtpActionsManager.SECURE_WIFI_TYPES
                wifiStatus.wifiApi.getCurrentWifi()
            }
        }
    }

    companion object {
        const val TYPE_BATTERY = 0
    }
}
