/*
 * Builds the rows shown on the device screen and publishes them as a StateFlow. At creation it
 * reads hardware, SIM, software, network and profile data on the IO dispatcher and replaces the
 * state with one list. That list holds an about-device header, model, serial, two IMEI rows,
 * system, battery, storage, network and connection rows, then a configuration section for saved
 * profiles. The battery and connection readers are public, so the broadcast receivers can rebuild
 * those single items and write them into the mutable state.
 */
package pl.solberia.mimetec.app.ui.device

import android.os.Build
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.devicecontrol.NetworkInfo2 as AndroidNetworkApi
import app.devicecontrol.StateProvider
import app.repository.ProfileRepository as ProfileDao
import app.wifi3.WifiRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import pl.solberia.mimetec.R
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.status.DeviceInfoSource as AndroidHardwareApi
import pl.solberia.mimetec.domain.status.SoftwareInfoApi as AndroidSoftwareApi
import pl.solberia.mimetec.domain.wifi.WifiProfileRepository
import app.resources.StorageSizeFormatter as DeviceResources
import profile.model.ProfileStatusDto
import rx.scheduler.SchedulerProvider
import texts.StringResources

class DeviceViewModel @Inject constructor(
    val scheduler: SchedulerProvider,
    private val deviceResources: DeviceResources,
    private val stringResources: StringResources,
    private val hardwareApi: AndroidHardwareApi,
    val simApi: StateProvider,
    private val softwareApi: AndroidSoftwareApi,
    private val networkApi: AndroidNetworkApi,
    private val profileDao: ProfileDao,
    val wifiProfileRepo: WifiProfileRepository,
    val wifiApi: WifiRepository
) : ViewModel() {
    val disposables = CompositeDisposable()

    /**
     * The state is public and mutable so the receivers can replace items. The UI reads state,
     * which is a read-only view of the same flow.
     */
    val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        // Fills the device info list in the background
        populateDeviceInfoList()
    }

    fun populateDeviceInfoList() {
        // The list is built on the IO dispatcher because it calls the profile repository and
        // several device APIs. update may run its lambda again if another update lands first, and
        // then the whole list is rebuilt.
        viewModelScope.launch(Dispatchers.IO) {
            _state.update {
                val newList = buildList {
                    val context = deviceResources.context

                    add(HeaderItem(context.getString(R.string.about_device)))
                    add(
                        DefaultData(context.getString(R.string.model), Build.MANUFACTURER.replaceFirstChar {
                            it.titlecase()
                        } + " (${Build.MODEL})")
                    )
                    add(DefaultData(context.getString(R.string.serial_number), hardwareApi.model.takeIf { it.isNotEmpty() } ?: "UNDEFINED"))
                    // Slot indexes are zero-based while the label number starts at 1. A missing
                    // slot shows the none text.
                    add(DefaultData(context.getString(R.string.imei, 1), getImei(0)))
                    add(DefaultData(context.getString(R.string.imei, 2), getImei(1)))
                    add(DefaultData(context.getString(R.string.system), "Android ${Build.VERSION.RELEASE}"))
                    // The receivers find entries by type, and this list holds exactly one
                    // BatteryInfoItem and one NetworkStatusItem.
                    add(BatteryInfoItem(batteryStatus = getChargingStatus(), level = getBatteryLevel()))
                    add(
                        StorageItem(
                            capacity = DeviceResources.formatStorageSize(hardwareApi.cpu),
                            availableStorage = DeviceResources.formatStorageSize(softwareApi.bootloader)
                        )
                    )
                    // An empty operator name or IP address falls back to the none text. The
                    // cellular data text follows isMobileData.
                    add(
                        NetworkInfoItem(
                            mobileNetwork = networkApi.operatorName.takeIf { it.isNotEmpty() }
                                ?: context.getString(R.string.none),
                            cellularData = if (networkApi.isMobileData) {
                                context.getString(R.string.cellular_data_connected)
                            } else {
                                context.getString(R.string.cellular_data_not_connected)
                            },
                            ipAddress = networkApi.ipAddress.takeIf { it.isNotEmpty() }
                                ?: context.getString(R.string.none)
                        )
                    )
                    add(getConnectionInfo())
                    // The configuration header and profile rows are added only when at least one
                    // profile exists. The rows keep the repository's order.
                    profileDao.getAllProfiles().takeIf { it.isNotEmpty() }?.let { profileStatuses ->
                        addAll(buildList {
                            add(HeaderItem(context.getString(R.string.device_configuration)))
                            // Only successful WIFI profiles become WifiProfileItem, which carries
                            // the profile id and always the success text. Failed WIFI profiles and
                            // all other types go through toDeviceItem.
                            addAll(profileStatuses.map { profile ->
                                if (profile.success && profile.profileInfo.type == ProfileType.WIFI) {
                                    WifiProfileItem(
                                        title = stringResources.profile
                                            .getProfileTypeName(profile.profileInfo.type),
                                        name = profile.profileInfo.name,
                                        date = profile.addDate,
                                        status = context.getString(R.string.success),
                                        success = profile.success,
                                        profileId = profile.profileInfo.id
                                    )
                                } else {
                                    toDeviceItem(profile)
                                }
                            })
                        }
                        )
                    }
                }
                // The previous state value is not read, and the whole list is replaced at once.
                UiState(deviceData = newList)
            }
        }
    }

    /**
     * Maps a profile status to a generic row whose status text is success or fail, chosen by its
     * success flag. Unlike WifiProfileItem, the row carries no profile id.
     */
    fun toDeviceItem(profileStatus: ProfileStatusDto): DeviceItem {
        val profileTypeNames = stringResources.profile
        val success = profileStatus.success
        return DeviceItem(
            title = profileTypeNames.getProfileTypeName(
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
     * Reads the battery data on each call and appends a percent sign, e.g. a level of 57 gives
     * 57%.
     */
    fun getBatteryLevel(): String {
        val batteryInfo = softwareApi.battery
        return "${batteryInfo.level}%"
    }

    fun getChargingStatus(): String {
        val batteryInfo = softwareApi.battery
        return if (batteryInfo.charging) deviceResources.context.getString(R.string.charging)
        else deviceResources.context.getString(R.string.not_charging)
    }

    /**
     * When connected, the device name comes from the global settings and is null if that setting
     * is unset. When not connected, the name is null and the IP is the none text.
     */
    fun getConnectionInfo(): NetworkStatusItem {
        return if (networkApi.isConnected) NetworkStatusItem(
            status = deviceResources.context.getString(R.string.connected),
            deviceName = Settings.Global.getString(
                deviceResources.context.contentResolver, Settings.Global.DEVICE_NAME
            ),
            ipAddress = networkApi.ipAddress
        )
        else NetworkStatusItem(
            status = deviceResources.context.getString(R.string.not_connected),
            deviceName = null,
            ipAddress = deviceResources.context.getString(R.string.none))
    }

    /**
     * Queries the SIM slots on every call and returns the imei of the slot at the zero-based
     * index.
     */
    fun getImei(index: Int): String {
        // Any failure, including an index outside the slots list, returns the "none" text
        // instead of throwing.
        return runCatching { simApi.getSimSlots().slots[index].imei }.getOrElse {
            deviceResources.context.getString(R.string.none)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Coroutines in viewModelScope are cancelled by the ViewModel itself, so only the Rx
        // container needs explicit disposal.
        disposables.dispose()
    }
}
