/*
 * Holds the charging status text and the battery level text for one list row.
 */
package pl.solberia.mimetec.app.ui.device

class BatteryInfoItem(
    val batteryStatus: String,
    val level: String
): DeviceInfoItem()
