/*
 * Opens one auto-connecting GATT link to a fixed device each time a profile proxy connects, and
 * closes it again on disconnect.
 */
package pl.solberia.mimetec.device.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile

class GattConnectListener(
    private val api: AndroidBluetoothApi,
    private val device: BluetoothDevice
): BluetoothProfile.ServiceListener {
    private var gatt: BluetoothGatt? = null
    override fun onServiceConnected(
        profileId: Int,
        proxy: BluetoothProfile
    ) {
        // The earlier link is closed first, so at most one is held; any exception is swallowed.
        try {
            gatt?.close()
            gatt = null
            gatt = device.connectGatt(api.context, true, NoOpGattCallback())
        } catch (_: Exception) {}
    }

    override fun onServiceDisconnected(profileId: Int) {
        gatt?.close()
        gatt = null
    }
}
