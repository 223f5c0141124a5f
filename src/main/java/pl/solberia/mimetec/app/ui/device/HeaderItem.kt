/*
 * Section heading row in the device list, holding only its title.
 */
package pl.solberia.mimetec.app.ui.device

class HeaderItem(val title: String) : DeviceInfoItem()
