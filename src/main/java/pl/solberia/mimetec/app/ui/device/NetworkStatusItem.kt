/*
 * Network status row; deviceName is null when not connected.
 */
package pl.solberia.mimetec.app.ui.device

class NetworkStatusItem(
    val status: String,
    val deviceName: String?,
    val ipAddress: String,
) : DeviceInfoItem()
