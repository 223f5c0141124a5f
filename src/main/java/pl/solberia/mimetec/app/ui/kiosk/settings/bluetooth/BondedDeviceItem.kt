/*
 * Item type for a bonded device that is not reported as connected.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.bluetooth.BluetoothDevice

class BondedDeviceItem(device: BluetoothDevice) : BluetoothDeviceItem(device)
