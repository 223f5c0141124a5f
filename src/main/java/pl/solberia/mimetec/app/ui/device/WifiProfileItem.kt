/*
 * DeviceItem plus profileId, so a Wi-Fi profile row carries its id.
 */
package pl.solberia.mimetec.app.ui.device

class WifiProfileItem(
    title: String,
    name: String,
    date: String,
    status: String,
    success: Boolean,
    val profileId: Int
) : DeviceItem(title, name, date, status, success)
