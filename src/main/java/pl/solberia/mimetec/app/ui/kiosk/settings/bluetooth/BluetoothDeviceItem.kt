/*
 * Base list entry holding one Bluetooth device, observable for data binding.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.bluetooth.BluetoothDevice
import androidx.databinding.BaseObservable

abstract class BluetoothDeviceItem(val device: BluetoothDevice) : BaseObservable()
