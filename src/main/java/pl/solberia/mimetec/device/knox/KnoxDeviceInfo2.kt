/*
 * Supplies the device serial number from Knox DeviceInventory as the ProviderInfo name, reading it
 * on each call.
 */
package pl.solberia.mimetec.device.knox

import app.knox.ProviderInfo
import com.samsung.android.knox.deviceinfo.DeviceInventory

internal class KnoxDeviceInfo2(
    private val inventory: DeviceInventory
) : ProviderInfo {
    override fun getName(): String = inventory.serialNumber
}
