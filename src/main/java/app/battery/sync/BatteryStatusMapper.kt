/*
 * Converts a BatteryStatusDto into the GsonBatteryData sent over HTTP, passing the level through,
 * turning the condition into its enum name and the health into its value.
 */
package app.battery.sync

import app.battery3.BatteryStatusDto
import pl.solberia.mimetec.core.shared.common.data.model.status.battery.BatteryCondition
import pl.solberia.mimetec.data.http.battery.GsonBatteryData

fun BatteryStatusDto.toGsonBatteryData(): GsonBatteryData {
    val batteryCondition = when (condition) {
        BatteryCondition.NOT_IMPORTANT -> "LOW" // NOT_IMPORTANT is reported as LOW
        else -> condition.name
    }

    // Arguments go in GsonBatteryData's constructor order: level, condition text, health value.
    return GsonBatteryData(
        level,
        batteryCondition,
        health.value
    )
}
