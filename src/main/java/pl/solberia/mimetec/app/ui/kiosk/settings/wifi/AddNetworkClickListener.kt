/*
 * Click handler that runs the add fragment's submitWifiConfig, whichever view was clicked.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import android.view.View

class AddNetworkClickListener(private val fragment: KioskWifiAddFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.submitWifiConfig()
    }
}
