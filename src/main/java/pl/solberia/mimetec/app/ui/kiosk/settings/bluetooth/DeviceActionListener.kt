/*
 * Callbacks from device rows: tapping a device, or unpairing a connected one.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

interface DeviceActionListener {

  fun onDeviceClicked(item: BluetoothDeviceItem)

  fun onUnpairClicked(item: ConnectedDevice)
}
