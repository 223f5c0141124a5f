/*
 * Binds a saved Bluetooth device row: it shows the saved label and the device's name, and sends
 * taps to a connect listener.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.annotation.SuppressLint
import android.view.View
import app.binding.RowBluetoothDeviceBinding
import pl.solberia.mimetec.R

internal class SavedDeviceViewHolder(
    binding: RowBluetoothDeviceBinding,
    listener: DeviceActionListener,
) : DeviceViewHolder(binding, listener) {

    val rowBinding: RowBluetoothDeviceBinding = binding
    val actionListener: DeviceActionListener = listener

    @SuppressLint("MissingPermission")
    override fun bind(data: BluetoothDeviceItem) {
        rowBinding.apply {
            // Binding resets the label and the clickability that an earlier connect tap changed,
            // since rows are reused.
            description.setText(R.string.saved)

            root.isClickable = true
            root.setOnClickListener(DeviceConnectClickListener(this@SavedDeviceViewHolder, data))
            description.visibility = View.VISIBLE

            // A device with no name shows its address instead.
            title.text = data.device.name ?: data.device.address
        }
    }

}
