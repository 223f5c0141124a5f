/*
 * Reports the outcome of adding a Wi-Fi configuration through the view model's message event and,
 * on success, connects to the matching network from the current list.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.wifi.WifiConfigurationData

class WifiAddResultRunnable(
    val action: Int,
    val viewModel: KioskWifiViewModel,
    val network: WifiConfigurationData
) : Action {
    override fun run() {
        // -1 means the network could not be added
        if (action != -1) {
            viewModel.messageEvent.postValue(KioskWifiViewModel.Message.WIFI_ADD_SUCCESS)
            // The list is locked only for the lookup, and connect runs outside the lock. The
            // configured SSID may carry surrounding quotes, which are stripped before comparing,
            // so "Office" with quotes matches Office.
            synchronized(viewModel.networkList) {
                viewModel.networkList.firstOrNull { it.ssid == network.ssid.removeSurrounding("\"") }
            }?.let { viewModel.connect(it) }
        } else {
            viewModel.messageEvent.postValue(KioskWifiViewModel.Message.WIFI_ADD_FAIL)
        }
    }
}
