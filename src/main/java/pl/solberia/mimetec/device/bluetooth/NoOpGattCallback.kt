/*
 * Supplies a GATT callback that keeps every default, empty handler.
 */
package pl.solberia.mimetec.device.bluetooth

import android.bluetooth.BluetoothGattCallback

internal class NoOpGattCallback : BluetoothGattCallback()
