package app.wifi3

/**
 * Turns the device's Bluetooth adapter off (AndroidBluetoothApi in device.bluetooth); reactions
 * and the help-desk cleanup reach it through BluetoothApiHolder.
 */
interface BluetoothApi {
    fun disableAdapter()
}
