/*
 * Turns off the default Bluetooth adapter, which is looked up once on first use; when the device
 * has no adapter it is null and disableAdapter does nothing.
 */
package pl.solberia.mimetec.device.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import app.wifi3.BluetoothApi

class AndroidBluetoothApi(
    internal val context: Context
): BluetoothApi {
    val adapter: BluetoothAdapter? by lazy {
        BluetoothAdapter.getDefaultAdapter()
    }

    @SuppressLint("MissingPermission")
    override fun disableAdapter() {
        adapter?.disable()
    }
}
