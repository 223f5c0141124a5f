/*
 * Click handler for an available-network row; it passes that row's network to the holder's
 * listener through onForgetClicked.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import android.view.View

class AvailableNetworkClickListener(private val vh: AvailableViewHolder, private val network: WifiData) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        vh.listener.onForgetClicked(network)
    }
}
