/*
 * Forwards a tap on a saved device row to the action listener. It then shows a connecting label
 * and makes the row unclickable until the row is bound again.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.view.View
import pl.solberia.mimetec.R

internal class DeviceConnectClickListener(
    private val viewHolder: SavedDeviceViewHolder,
    private val item: BluetoothDeviceItem,
) : View.OnClickListener {

    override fun onClick(v: View) {
        viewHolder.actionListener.onDeviceClicked(item)

        viewHolder.rowBinding.apply {
            description.setText(R.string.bluetooth_device_connecting)
            root.isClickable = false
        }
    }
}
