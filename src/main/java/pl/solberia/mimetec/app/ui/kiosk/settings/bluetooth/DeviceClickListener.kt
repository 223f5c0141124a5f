/*
 * Forwards a row tap to the holder's listener, then shows a connecting label and makes the row
 * unclickable until DeviceViewHolder.bind runs again.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.view.View

import pl.solberia.mimetec.R

internal class DeviceClickListener(private val holder: DeviceViewHolder, private val item: BluetoothDeviceItem) : View.OnClickListener {

  override fun onClick(view: View) {
    holder.listener.onDeviceClicked(item)
    holder.binding.also { binding ->
      binding.description.setText(R.string.bluetooth_device_connecting)
      binding.root.isClickable = false
    }
  }
}
