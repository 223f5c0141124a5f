/*
 * Click handler that asks the listener to scan for networks, whichever view was clicked.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import android.view.View

class RefreshClickListener(
    private val listener: WifiNetworkListener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onScanClicked()
    }
}
