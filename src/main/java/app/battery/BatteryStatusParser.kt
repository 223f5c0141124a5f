/*
 * Turns an ACTION_BATTERY_CHANGED broadcast into a BatteryStatusDto holding the charge percentage,
 * a charging flag and a mapped health value.
 */
package app.battery

import android.content.Intent
import android.os.BatteryManager
import app.battery3.BatteryStatusDto
import pl.solberia.mimetec.core.shared.common.data.model.status.battery.BatteryHealth

object BatteryStatusParser {

    fun parseBatteryIntent(intent: Intent): BatteryStatusDto {
        // Any other intent action fails here with IllegalArgumentException.
        require(intent.action == Intent.ACTION_BATTERY_CHANGED)

        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Integer truncation applies: level 45 with scale 50 gives 90, and level 2 with scale 3
        // gives 66. If either extra is missing, the -1 default selects the fallback value.
        val percentage = if (level != -1 && scale != -1) {
            (level.toFloat() / scale * 100f).toInt()
        } else {
            50 // Domyślna wartość, jeśli nie można pobrać
        }

        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery counts as charging, so a plugged-in device at 100 percent still reports
        // true.
        val isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING) ||
                (status == BatteryManager.BATTERY_STATUS_FULL)

        // Codes with no matching case map to UNKNOWN, as does a missing extra.
        val health = when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
            BatteryManager.BATTERY_HEALTH_GOOD -> BatteryHealth.GOOD
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> BatteryHealth.OVERHEAT
            BatteryManager.BATTERY_HEALTH_DEAD -> BatteryHealth.DEAD
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> BatteryHealth.OVER_VOLTAGE
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> BatteryHealth.UNSPECIFIED_FAILURE
            BatteryManager.BATTERY_HEALTH_COLD -> BatteryHealth.COLD
            BatteryManager.BATTERY_HEALTH_UNKNOWN -> BatteryHealth.UNKNOWN
            else -> BatteryHealth.UNKNOWN
        }

        return BatteryStatusDto(
            level = percentage,
            charging = isCharging,
            health = health
        )
    }
}
