/*
 * Marks a device item that belongs in the connected list, not the scan list.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.bluetooth.BluetoothDevice

class ConnectedDevice(device: BluetoothDevice) : BluetoothDeviceItem(device)
