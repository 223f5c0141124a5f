/*
 * Holds the operator name, the cellular data text and the IP address for one list row.
 */
package pl.solberia.mimetec.app.ui.device

class NetworkInfoItem(
    val mobileNetwork: String,
    val cellularData: String,
    val ipAddress: String
): DeviceInfoItem()
