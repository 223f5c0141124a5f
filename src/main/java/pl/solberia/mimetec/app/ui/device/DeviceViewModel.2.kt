/*
 * Keeps the device screen's state as a flow of UiState and turns battery, network, SIM state and
 * profile data into display strings and items. Text comes from the formatter's context resources
 * or from stringResources. The init block starts filling the list on viewModelScope, while each
 * getter asks its source afresh on every call and caches nothing.
 */
package pl.solberia.mimetec.app.ui.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devicecontrol.NetworkInfo2
import app.devicecontrol.StateProvider
import io.reactivex.rxjava3.disposables.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.f_2
import kotlinx.coroutines.flow.MutableStateFlow
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import pl.solberia.mimetec.domain.wifi.WifiProfileRepository
import profile.model.ProfileStatusDto
import app.repository.ProfileRepository
import app.resources.StorageSizeFormatter
import rx.scheduler.SchedulerProvider
import strings.StringResources
import app.wifi3.WifiRepository

/**
 * wifiApi and wifiProfileRepo are public vals because WifiNameMapper and WifiProfileCallable read
 * them through this view model.
 */
class DeviceViewModel(
    val scheduler: SchedulerProvider,
    val deviceResources: StorageSizeFormatter,
    val stringResources: StringResources,
    val hardwareApi: DeviceInfoSource,
    val simApi: StateProvider,
    val softwareApi: SoftwareInfoApi,
    val networkApi: NetworkInfo2,
    val profileDao: ProfileRepository,
    val wifiProfileRepo: WifiProfileRepository,
    val wifiApi: WifiRepository
) : ViewModel() {
    val disposables = a_2()
    /**
     * Starts with an empty deviceData list, so the screen shows no rows until the list is filled.
     */
    val state = MutableStateFlow(UiState())

    init {
        // Fills the device info list in the background
        f_2.a(
            viewModelScope, Dispatchers.b, null,
            `DeviceViewModel$populateDeviceInfoList$1`(this, null), 2
        )
    }

    /**
     * The title comes from looking up the profile type's name, and the status text depends only on
     * success: success=false gives the R.string.fail text. The flag is also stored so the screen
     * can style the row.
     */
    fun toDeviceItem(profileStatus: ProfileStatusDto): DeviceItem {
        val profileTypeNames = stringResources.profileTypeNames()
        val success = profileStatus.success
        return DeviceItem(
            title = profileTypeNames.nameOf(
                profileStatus.profileInfo.type
            ),
            name = profileStatus.profileInfo.name,
            date = profileStatus.addDate,
            status =
            if (success) deviceResources.context.getString(R.string.success) else
                deviceResources.context.getString(
                    R.string.fail
                ),
            success = success,
        )
    }

    /**
     * Reads the battery fresh on each call: a level of 53 gives "53%".
     */
    fun getBatteryLevel(): String {
        val batteryInfo = softwareApi.getBattery()
        return "${batteryInfo.level}%"
    }

    /**
     * Calls getBattery separately from getBatteryLevel, so the two strings can come from different
     * readings.
     */
    fun getChargingStatus(): String {
        val batteryInfo = softwareApi.getBattery()
        return if (batteryInfo.charging) deviceResources.context.getString(R.string.charging)
        else deviceResources.context.getString(R.string.not_charging)
    }

    /**
     * When not connected, deviceName is null and ipAddress is the "none" text, so ipAddress is
     * never null.
     */
    fun getConnectionInfo(): NetworkStatusItem {
        return if (networkApi.isConnected()) NetworkStatusItem(
            status = deviceResources.context.getString(R.string.connected),
            deviceName = networkApi.getDeviceName(),
            ipAddress = networkApi.getIpAddress()
        )
        else NetworkStatusItem(
            status = deviceResources.context.getString(R.string.not_connected),
            deviceName = null,
            ipAddress = deviceResources.context.getString(R.string.none))
    }

    /**
     * runCatching turns an index past the end of networks, such as 3 with two networks, or any
     * exception from getState into unknownName.
     */
    fun getWifiProfileName(index: Int): String? {
        return runCatching { simApi.getState().networks[index].name }.getOrElse {
            stringResources.unknownName()
        }
    }


    override fun onCleared() {
        super.onCleared()
        disposables.d()
    }
}
