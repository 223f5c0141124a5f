package app.policy.mapping

import app.model.SyncSettings
import app.policy.FunctionalityPolicyDto
import app.policy.SpecialTypePolicyDto
import io.realm.RealmList
import pl.solberia.mimetec.data.policy.gson.GsonFunctionalityPolicyData
import pl.solberia.mimetec.data.policy.gson.GsonSpecialType

/**
 * Maps the functionality section from the server's Gson form and stores it as SyncSettings, whose
 * constructor takes the DTO's fields in the same order; count2 holds the snapshot's id.
 */
class FunctionalityMapper(
    private val stringListMapper: StringListMapper = StringListMapper,
    private val alwaysOnVpnMapper: AlwaysOnVpnMapper = AlwaysOnVpnMapper(),
) {

    fun GsonFunctionalityPolicyData.fromGson(): FunctionalityPolicyDto = FunctionalityPolicyDto(
        allowConfigureMobileNetworks, allowTetheringHotspotConfiguration, allowUserConfiguredVpn, allowUsbOtg,
        allowRoamingMobileData, allowSmsMessages, allowUsbFileTransfer, setTimeAutomatically, allowUseBluetooth,
        allowedInputMethods?.toPolicy(), allowedAccessibilityServices?.toPolicy(), defaultLauncher,
        allowDateTimeChange, allowAddWifiConnections, wifiSleepSetting, setAutomaticTimezone, allowOutgoingCalls,
        allowWallpaperChange, wifiDeviceOwnerConfigsLockdown, allowAirplaneMode, allowCamera, allowMicrophone,
        allowAllInputMethods, allowBluetoothSharing, allowCellBroadcasts, allowPrivateDnsConfiguration,
        allowContentCapture, allowContentSuggestions, managedProfileMaximumTimeOff, meteredDataDisabledPackages,
        alwaysOnVpnData?.let(alwaysOnVpnMapper::fromGson),
        allowGoogleBackup
    )

    private fun GsonSpecialType.toPolicy() = SpecialTypePolicyDto(ids, value)

    fun toModel(settings: FunctionalityPolicyDto, id: Int): SyncSettings = with(settings) {
        SyncSettings(
            allowConfigureMobileNetworks, allowTetheringHotspotConfiguration, allowUserConfiguredVpn, allowUsbOtg,
            allowRoamingMobileData, allowSmsMessages, allowUsbFileTransfer, setTimeAutomatically, allowUseBluetooth,
            allowedInputMethods?.toModel(id), allowedAccessibilityServices?.toModel(id), defaultLauncher,
            allowDateTimeChange, allowAddWifiConnections, wifiSleepSetting, setAutomaticTimezone, allowOutgoingCalls,
            allowWallpaperChange, wifiDeviceOwnerConfigsLockdown, allowAirplaneMode, allowCamera, allowMicrophone,
            allowAllInputMethods, allowBluetoothSharing, allowCellBroadcasts, allowPrivateDnsConfiguration,
            allowContentCapture, allowContentSuggestions, managedProfileMaximumTimeOff,
            meteredDataDisabledPackages?.let { RealmList(*it.toTypedArray()) },
            alwaysOnVpn?.let { alwaysOnVpnMapper.toModel(it, id) },
            allowGoogleBackup
        ).apply { count2 = id }
    }

    private fun SpecialTypePolicyDto.toModel(id: Int) = with(stringListMapper) { toStringListRequest(id) }
}
