package pl.solberia.mimetec.app.ui.device

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.AndroidNetworkApi
import pl.solberia.mimetec.R
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.status.AndroidHardwareApi
import pl.solberia.mimetec.domain.status.AndroidSoftwareApi
import resources.DeviceResources

class DeviceViewModel @Inject constructor(
    private val stringResources: StringResources,
    private val deviceResources: DeviceResources,
    private val hardwareApi: AndroidHardwareApi,
    private val softwareApi: AndroidSoftwareApi,
    private val networkApi: AndroidNetworkApi,
    private val profileDao: ProfileDao
) : ViewModel() {

    /**
     * Public so the receivers can write it directly. The UI should collect the read-only state.
     */
    val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Rebuilds the whole list. The receivers only replace entries that already exist, so this must
     * run first.
     */
    fun populateDeviceInfoList() {
        viewModelScope.launch {
            _state.update {
                // The order of the adds is the order shown on screen.
                val newList = buildList {
                    val context = deviceResources.context

                    add(HeaderItem(context.getString(R.string.about_device)))
                    add(
                        DeviceItem(context.getString(R.string.model), Build.MANUFACTURER.replaceFirstChar {
                            it.titlecase()
                        } + " (${Build.MODEL})")
                    )
                    // An empty value shows as "UNDEFINED".
                    add(DeviceItem(context.getString(R.string.serial_number), hardwareApi.getModel().takeIf { it.isNotEmpty() } ?: "UNDEFINED"))
                    // The slot index is 0-based and the label number is 1-based, so slot 0 is
                    // labelled IMEI 1.
                    add(DeviceItem(context.getString(R.string.imei, 1), getImei(0)))
                    add(DeviceItem(context.getString(R.string.imei, 2), getImei(1)))
                    add(DeviceItem(context.getString(R.string.system), "Android ${Build.VERSION.RELEASE}"))
                    // Uses the same helpers as BatteryReceiver, so later refreshes match this
                    // format.
                    add(BatteryInfoItem(batteryStatus = getChargingStatus(), level = getBatteryLevel()))
                    add(
                        StorageItem(
                            memoryCapacity = DeviceResources.formatStorageSize(hardwareApi.getCpu()),
                            storageCapacity = DeviceResources.formatStorageSize(softwareApi.getBootloader())
                        )
                    )
                    add(
                        NetworkInfoItem(
                            mobileNetwork = softwareApi.getLanguage().takeIf { it.isNotEmpty() }
                                ?: context.getString(R.string.none),
                            cellularData = if (networkApi.isCellularConnected()) {
                                context.getString(R.string.cellular_data_connected)
                            } else {
                                context.getString(R.string.cellular_data_not_connected)
                            },
                            ipAddress = networkApi.getIpAddress().takeIf { it.isNotEmpty() }
                                ?: context.getString(R.string.none)
                        )
                    )
                    // This is the entry ConnectivityReceiver replaces on connectivity changes.
                    add(getConnectionInfo())
                    // The configuration header appears only when there is at least one profile
                    // status.
                    profileDao.getProfileStatuses().takeIf { it.isNotEmpty() }?.let { profileStatuses ->
                        addAll(buildList {
                            add(HeaderItem(context.getString(R.string.device_configuration)))
                            addAll(profileStatuses.map { profile ->
                                if (profile.success && profile.profileInfo.type == ProfileType.WIFI) {
                                    WifiProfileItem(
                                        typeName = stringResources.getProfileTypeNames()
                                            .getProfileTypeName(profile.profileInfo.type),
                                        name = profile.profileInfo.name,
                                        date = profile.addDate,
                                        status = context.getString(R.string.success),
                                        success = profile.success,
                                        id = profile.profileInfo.id
                                    )
                                } else {
                                    profile.getDeviceItem()
                                }
                            })
                        }
                        )
                    }
                }
                // Replaces the whole state. Any other UiState fields return to their defaults.
                UiState(deviceData = newList)
            }
        }
    }
}
