/*
 * Toggles the fragment's on/off switch on click, which fires any checked-change listener on that
 * switch.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.view.View

internal class BluetoothSwitchClickListener(
    private val fragment: KioskBluetoothFragment
) : View.OnClickListener {

  override fun onClick(view: View) {
    fragment.apply {
      binding!!.onOff.switch.toggle()
    }
  }
}
