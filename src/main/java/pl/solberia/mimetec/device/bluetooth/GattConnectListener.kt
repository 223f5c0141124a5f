package pl.solberia.mimetec.device.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile

class GattConnectListener(
    private val api: AndroidBluetoothApi,
    private val device: BluetoothDevice
): BluetoothProfile.ServiceListener {
    override fun onServiceConnected(
        profileId: Int,
        proxy: BluetoothProfile
    ) {
        try {
            // autoConnect is true, so the link forms whenever the device is reachable; any
            // exception is ignored.
            device.connectGatt(api.context, true, NoOpGattCallback())
        } catch (_: Exception) {}
    }

    override fun onServiceDisconnected(profileId: Int) {}
}
