package app.policy.mapping

import app.model.ConfigRecord
import app.model.ListRecord
import app.model.SyncSettings
import app.policy.AlwaysOnVpnPolicyDto
import app.policy.FunctionalityPolicyDto
import app.policy.SpecialTypePolicyDto
import io.realm.RealmList
import pl.solberia.mimetec.data.policy.gson.GsonFunctionalityPolicyData
import pl.solberia.mimetec.data.policy.gson.GsonSpecialType

/**
 * Maps the functionality section from the server's Gson form and stores it as SyncSettings, whose
 * constructor takes the DTO's fields in the same order; count2 holds the snapshot's id.
 */
class FunctionalityMapper {

    fun GsonFunctionalityPolicyData.fromGson(): FunctionalityPolicyDto = FunctionalityPolicyDto(
        allowConfigureMobileNetworks, allowTetheringHotspotConfiguration, allowUserConfiguredVpn, allowUsbOtg,
        allowRoamingMobileData, allowSmsMessages, allowUsbFileTransfer, setTimeAutomatically, allowUseBluetooth,
        allowedInputMethods?.toPolicy(), allowedAccessibilityServices?.toPolicy(), defaultLauncher,
        allowDateTimeChange, allowAddWifiConnections, wifiSleepSetting, setAutomaticTimezone, allowOutgoingCalls,
        allowWallpaperChange, wifiDeviceOwnerConfigsLockdown, allowAirplaneMode, allowCamera, allowMicrophone,
        allowAllInputMethods, allowBluetoothSharing, allowCellBroadcasts, allowPrivateDnsConfiguration,
        allowContentCapture, allowContentSuggestions, managedProfileMaximumTimeOff, meteredDataDisabledPackages,
        alwaysOnVpnData?.let { AlwaysOnVpnPolicyDto(it.packageName, it.lockdown, it.lockdownAllowlist) },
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
            alwaysOnVpn?.let { ConfigRecord(id, it.packageName, it.lockdown, RealmList(*it.lockdownAllowlist.toTypedArray())) },
            allowGoogleBackup
        ).apply { count2 = id }
    }

    private fun SpecialTypePolicyDto.toModel(id: Int) = ListRecord(id, ids?.let { RealmList(*it.toTypedArray()) }, value)
}
