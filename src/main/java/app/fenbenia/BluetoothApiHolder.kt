/*
 * Holds a BluetoothApi that ReactionDeferSupplier passes along for BLUETOOTH_OFF reactions.
 */
package app.fenbenia

import app.wifi3.BluetoothApi

class BluetoothApiHolder(val bluetoothApi: BluetoothApi)
