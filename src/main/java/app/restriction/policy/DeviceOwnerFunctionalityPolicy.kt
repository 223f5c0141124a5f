/*
 * Common contract for applying device restrictions, implemented by the Knox, AdminApi and legacy
 * admin policies and by a forwarding wrapper. Each method sets one restriction. An implementation
 * may leave a method empty, and then the call has no effect for that backend.
 */
package app.restriction.policy

import app.policy.AlwaysOnVpnPolicyDto
import app.policy.SpecialTypePolicyDto

interface DeviceOwnerFunctionalityPolicy {

    /**
     * Either flag may be null; AdminApiFunctionalityPolicy treats null as not disabled, and the
     * Knox and legacy policies ignore the call.
     */
    fun setCameraAndMicDisabled(camera: Boolean?, microphone: Boolean?)

    fun setLocationSharingEnabled(enabled: Boolean)

    fun setNetworkControlEnabled(enabled: Boolean)

    fun setSettingValue(setting: String)

    fun setFactoryResetEnabled(enabled: Boolean)

    fun setKeyguardEnabled(enabled: Boolean)

    /**
     * Null means no config; AdminApiFunctionalityPolicy clears its launcher setup when given null.
     */
    fun setDefaultLauncherConfig(config: AlwaysOnVpnPolicyDto?)

    fun setDeveloperOptionsEnabled(enabled: Boolean)

    fun setNfcEnabled(enabled: Boolean)

    fun setTimeChangeEnabled(enabled: Boolean)

    fun setMicrophoneEnabled(enabled: Boolean)

    fun setTetheringEnabled(enabled: Boolean)

    fun setClipboardEnabled(enabled: Boolean)

    fun setUsbFileTransferEnabled(enabled: Boolean)

    fun setUsbDataEnabled(enabled: Boolean)

    fun setCellularDataEnabled(enabled: Boolean)

    fun applyAppData(data: SpecialTypePolicyDto)

    fun setAccountTypesEnabled(enabled: Boolean)

    fun setAllowedPackages(packages: List<String>)

    fun setStatusBarEnabled(enabled: Boolean)

    fun setScreenCaptureEnabled(enabled: Boolean)

    fun setVpnEnabled(enabled: Boolean)

    fun setAppInstallEnabled(enabled: Boolean)

    fun setCameraEnabled(enabled: Boolean)

    /**
     * Takes whole days; LegacyAdminFunctionalityPolicy converts them to milliseconds.
     */
    fun setPasswordExpiryDays(days: Int)

    fun setSmsEnabled(enabled: Boolean)

    fun setDefaultLauncherEnabled(enabled: Boolean)

    fun setAirplaneModeEnabled(enabled: Boolean)

    fun setSafeBootEnabled(enabled: Boolean)

    fun setWifiEnabled(enabled: Boolean)

    /**
     * Null or empty is allowed; AdminApiFunctionalityPolicy reports it through onComplete.
     */
    fun setDeviceNameValue(name: String?)

    fun setBluetoothSharingEnabled(enabled: Boolean)

    fun applyPackageData(data: SpecialTypePolicyDto)
}
