/*
 * Forwards each DeviceOwnerFunctionalityPolicy call to the AdminApiFunctionalityPolicy given at
 * construction. Each override calls the same-named method with the same arguments and adds no
 * checks, defaults or state of its own. Because nothing is stored or reordered here, calls reach
 * the API in the order callers make them. Any validation, null handling or failure comes from the
 * API, so changing how a restriction behaves means changing the API implementation, not this
 * class.
 */
package app.restriction.policy

import app.policy.AlwaysOnVpnPolicyDto
import app.policy.SpecialTypePolicyDto

/**
 * Holds only the API reference. Every override returns Unit and lets any exception thrown by the
 * API propagate to the caller.
 */
class DeviceOwnerPolicyDelegate(
    private val deviceOwnerFunctionalityPolicyApi: AdminApiFunctionalityPolicy,
) : DeviceOwnerFunctionalityPolicy {
    override fun setAccountTypesEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setAccountTypesEnabled(arg)
    }

    override fun setSettingValue(setting: String) {
        deviceOwnerFunctionalityPolicyApi.setSettingValue(setting)
    }

    /**
     * Both flags are nullable and passed on as received, so a null for either one reaches the API
     * unchanged; this class does not turn it into true or false.
     */
    override fun setCameraAndMicDisabled(arg: Boolean?, arg2: Boolean?) {
        deviceOwnerFunctionalityPolicyApi.setCameraAndMicDisabled(arg, arg2)
    }

    override fun setUsbDataEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setUsbDataEnabled(arg)
    }

    override fun setBluetoothSharingEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setBluetoothSharingEnabled(arg)
    }

    /**
     * applyPackageData and applyAppData take the same SpecialTypePolicyDto type but forward to
     * different API methods, so the caller must choose the one that matches the data it holds.
     */
    override fun applyPackageData(data: SpecialTypePolicyDto) {
        deviceOwnerFunctionalityPolicyApi.applyPackageData(data)
    }

    override fun setLocationSharingEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setLocationSharingEnabled(arg)
    }

    override fun setScreenCaptureEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setScreenCaptureEnabled(arg)
    }

    override fun setCameraEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setCameraEnabled(arg)
    }

    override fun setStatusBarEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setStatusBarEnabled(arg)
    }

    override fun setNetworkControlEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setNetworkControlEnabled(arg)
    }

    override fun setKeyguardEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setKeyguardEnabled(arg)
    }

    override fun setAppInstallEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setAppInstallEnabled(arg)
    }

    override fun setWifiEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setWifiEnabled(arg)
    }

    /**
     * The same List reference is handed to the API, and an empty list is forwarded as is rather
     * than skipped.
     */
    override fun setAllowedPackages(packages: List<String>) {
        deviceOwnerFunctionalityPolicyApi.setAllowedPackages(packages)
    }

    override fun setMicrophoneEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setMicrophoneEnabled(arg)
    }

    override fun setSmsEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setSmsEnabled(arg)
    }

    /**
     * The day count is not range-checked here, so zero or negative values reach the API unchanged.
     */
    override fun setPasswordExpiryDays(arg: Int) {
        deviceOwnerFunctionalityPolicyApi.setPasswordExpiryDays(arg)
    }

    override fun setAirplaneModeEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setAirplaneModeEnabled(arg)
    }

    override fun setDeveloperOptionsEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setDeveloperOptionsEnabled(arg)
    }

    /**
     * The nullable AlwaysOnVpnPolicyDto is forwarded as received, including null.
     */
    override fun setDefaultLauncherConfig(arg: AlwaysOnVpnPolicyDto?) {
        deviceOwnerFunctionalityPolicyApi.setDefaultLauncherConfig(arg)
    }

    override fun setNfcEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setNfcEnabled(arg)
    }

    override fun setFactoryResetEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setFactoryResetEnabled(arg)
    }

    override fun setTetheringEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setTetheringEnabled(arg)
    }

    override fun setVpnEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setVpnEnabled(arg)
    }

    override fun setSafeBootEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setSafeBootEnabled(arg)
    }

    override fun setUsbFileTransferEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setUsbFileTransferEnabled(arg)
    }

    override fun setDefaultLauncherEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setDefaultLauncherEnabled(arg)
    }

    override fun setClipboardEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setClipboardEnabled(arg)
    }

    override fun applyAppData(data: SpecialTypePolicyDto) {
        deviceOwnerFunctionalityPolicyApi.applyAppData(data)
    }

    override fun setCellularDataEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setCellularDataEnabled(arg)
    }

    override fun setTimeChangeEnabled(arg: Boolean) {
        deviceOwnerFunctionalityPolicyApi.setTimeChangeEnabled(arg)
    }

    /**
     * A null name is forwarded unchanged, and the API decides whether it clears or keeps the
     * current value.
     */
    override fun setDeviceNameValue(arg: String?) {
        deviceOwnerFunctionalityPolicyApi.setDeviceNameValue(arg)
    }
}
