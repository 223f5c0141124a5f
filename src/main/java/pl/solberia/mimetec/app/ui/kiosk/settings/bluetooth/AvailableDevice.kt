/*
 * Tags a Bluetooth device as a list item, adding no state of its own.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.bluetooth.BluetoothDevice

internal class AvailableDevice(device: BluetoothDevice) : BluetoothDeviceItem(device)
