/*
 * Storage row holding capacity and available space as display strings.
 */
package pl.solberia.mimetec.app.ui.device

class StorageItem(val capacity: String, val availableStorage: String) : DeviceInfoItem()
