/*
 * Starts a device scan through the fragment's view model when clicked.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.view.View

internal class ScanClickListener(private val fragment: KioskBluetoothFragment) : View.OnClickListener {

  override fun onClick(view: View) {
    fragment.apply {
      viewModel.apply {
        startScan()
      }
    }
  }
}
