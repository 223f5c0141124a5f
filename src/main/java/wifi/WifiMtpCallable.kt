package wifi

import app.wifi3.WifiData
import pl.solberia.mimetec.domain.mtp.MtpActionsManager
import java.util.concurrent.Callable

/**
 * Reads the Wi-Fi network the device is connected to, for the MTP Wi-Fi check that MtpEventHandler
 * runs on it. The callers in the tree pass kind 1 with the MtpActionsManager.
 */
class WifiMtpCallable(private val kind: Int, private val manager: MtpActionsManager) : Callable<WifiData> {
    override fun call(): WifiData = manager.wifiApi.getCurrentWifi()
}
