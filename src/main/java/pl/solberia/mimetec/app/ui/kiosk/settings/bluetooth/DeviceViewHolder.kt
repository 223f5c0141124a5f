/*
 * Binds one device row. Bonded items show a saved label while others hide the description, and
 * every row gets its title and a new click listener.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.binding.RowBluetoothDeviceBinding
import pl.solberia.mimetec.R

internal open class DeviceViewHolder(
    val binding: RowBluetoothDeviceBinding,
    val listener: DeviceActionListener
) : RecyclerView.ViewHolder(binding.root) {

  @SuppressLint("MissingPermission")
  open fun bind(data: BluetoothDeviceItem) {
    // Both branches set clickability back to true because DeviceClickListener turns it off while
    // connecting and the holder may be recycled.
    when (data) {
      is BondedDeviceItem -> {
        binding.description.setText(R.string.saved)
        binding.description.isVisible = true
        binding.root.isClickable = true
      }
      else -> {
        binding.root.isClickable = true
        binding.description.isVisible = false
      }
    }
    binding.title.text = data.device.name ?: data.device.address
    binding.root.setOnClickListener(DeviceClickListener(this, data))
  }
}
