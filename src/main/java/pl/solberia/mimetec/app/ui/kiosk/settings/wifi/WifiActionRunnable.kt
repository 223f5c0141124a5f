/*
 * Wraps one of several deferred jobs as an RxJava Action, chosen by an integer code: marking a
 * Wi-Fi network connected in the view model, saving a restriction list, or passing an APK item to
 * the applications adapter for verification. The target and payload are untyped and cast inside
 * run, so callers must pair each code with the matching objects or run throws ClassCastException.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import app.dto2.ExternalServerApplicationDto as ApkItem
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.app.ui.kiosk.settings.wifi.WifiData.Companion.withConnectionState
import pl.solberia.mimetec.domain.location.restrictions.suspend.SuspendRestriction
import pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter

class WifiActionRunnable(
    val action: Int,
    val target: Any,
    val payload: Any
) : Action {
    override fun run() {
        when (action) {
            ACTION_CONNECT_SUCCESS -> {
                val viewModel = target as KioskWifiViewModel
                val network = payload as WifiData
                viewModel.updateCurrentConnection(
                    network.withConnectionState(ConnectionState.CONNECTED)
                )
                // Removes every other entry still marked connected, so only the chosen network
                // stays connected in the list.
                viewModel.networkList.removeAll {
                    it.connectionState == ConnectionState.CONNECTED && it.ssid != network.ssid
                }
            }

            ACTION_SAVE_RESTRICTIONS -> {
                val suspendRestriction = target as SuspendRestriction
                @Suppress("UNCHECKED_CAST") val restrictions = payload as List<String>
                suspendRestriction.repo.save(restrictions)
            }

            else -> {
                ApplicationsOutputAdapter.verifyApk(data = target as ApkItem, adapter = payload as ApplicationsOutputAdapter)
            }
        }
    }

    companion object {
        const val ACTION_CONNECT_SUCCESS = 0
        const val ACTION_SAVE_RESTRICTIONS = 1
    }
}
