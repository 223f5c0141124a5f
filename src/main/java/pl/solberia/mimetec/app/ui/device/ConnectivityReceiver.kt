/*
 * Refreshes the network status entry in the device view model's state each time a connectivity
 * broadcast arrives. Every other entry is left unchanged.
 */
package pl.solberia.mimetec.app.ui.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ConnectivityReceiver(
    private val activity: DeviceActivity
): BroadcastReceiver() {

    // Replaces the network status entry in the current device data with fresh values.
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.viewModel.apply {
            _state.update { current ->
            val updatedDeviceInfoList = current.deviceData.map { item ->
                if (item is NetworkStatusItem) {
                    // Any NetworkStatusItem in the list is replaced with a newly read one from
                    // getConnectionInfo. The intent's contents are not used.
                    getConnectionInfo()
                } else {
                    item
                }
            }
                UiState(deviceData = updatedDeviceInfoList)
            }
        }
    }
}
