/*
 * Open display row for a profile entry; WifiProfileItem extends it.
 */
package pl.solberia.mimetec.app.ui.device

open class DeviceItem(
    val title: String,
    val name: String,
    val date: String,
    val status: String,
    val success: Boolean
) : DeviceInfoItem()
