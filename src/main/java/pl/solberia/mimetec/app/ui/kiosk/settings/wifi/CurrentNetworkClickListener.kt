/*
 * Click handler for the current-network row; it passes that row's network to the holder's listener
 * through onConnectClicked.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import android.view.View

class CurrentNetworkClickListener(private val vh: CurrentViewHolder, private val network: WifiData) : View.OnClickListener {
    override fun onClick(v: View?) {
        vh.listener.onConnectClicked(network)
    }

}
