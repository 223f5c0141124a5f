package pl.solberia.mimetec.app

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.battery.BatteryStatusParser
import app.battery3.BatteryStatusDto
import app.enroll.EnrollDataSource

/**
 * The battery API of the device status: reads the sticky battery-changed broadcast on each call and parses it with the
 * battery parser. Where the system holds no such broadcast yet, the parser's defaults for missing extras apply.
 */
class AppContextService(
    private val context: Context,
    private val mapper: BatteryStatusParser,
) : EnrollDataSource {

    override fun getAll(): BatteryStatusDto {
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?: Intent(Intent.ACTION_BATTERY_CHANGED)
        return mapper.parseBatteryIntent(intent)
    }
}
