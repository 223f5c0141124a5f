package pl.solberia.mimetec.app.ui.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Only valid while registered, between the activity's onResume and onPause, since it reaches into
 * the activity's view model.
 */
class BatteryReceiver(
    private val activity: DeviceActivity
): BroadcastReceiver() {

    // Replaces the battery entry in the current device data with fresh values.
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.viewModel.apply {
            // Only existing BatteryInfoItem entries are replaced. If the list is still empty,
            // nothing is added.
            _state.update { current ->
            val updatedDeviceInfoList = current.deviceData.map { item ->
                if (item is BatteryInfoItem) {
                    val status = getChargingStatus()
                    val level = getBatteryLevel()
                    BatteryInfoItem(
                        batteryStatus = status,
                        level = level
                    )
                } else {
                    item
                }
            }
            // The new state is built from the list in the lambda argument. Other
            // UiState fields take their constructor defaults.
                UiState(deviceData = updatedDeviceInfoList)
            }
        }
    }
}
