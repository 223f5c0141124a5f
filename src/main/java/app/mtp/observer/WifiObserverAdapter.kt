/*
 * Exposes the Wi-Fi monitor alone as an MtpObserver and forwards start and stop calls straight to
 * it.
 */
package app.mtp.observer

import pl.solberia.mimetec.app.contentobserver.WifiNetworkMonitor
import pl.solberia.mimetec.domain.mtp.MtpObserver

class WifiObserverAdapter(
    private val wifiObserver: WifiNetworkMonitor
) : MtpObserver {

    override fun startObserving() {
        wifiObserver.start()
    }

    override fun stopObserving() {
        wifiObserver.stop()
    }
}
