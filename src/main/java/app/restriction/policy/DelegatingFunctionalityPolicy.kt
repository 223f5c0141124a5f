/*
 * Forwards every DeviceOwnerFunctionalityPolicy call, with the same arguments, to a wrapped
 * AdminApiFunctionalityPolicy and keeps no state of its own. Because the delegate type is fixed,
 * its behaviour is exactly that of AdminApiFunctionalityPolicy, including the methods that class
 * leaves empty. Exceptions thrown by the delegate reach the caller unchanged.
 */
package app.restriction.policy

import app.policy.AlwaysOnVpnPolicyDto
import app.policy.SpecialTypePolicyDto

class DelegatingFunctionalityPolicy(
    val delegate: AdminApiFunctionalityPolicy
) : DeviceOwnerFunctionalityPolicy {

    /**
     * Null flags pass through; the delegate treats null as not disabled.
     */
    override fun setCameraAndMicDisabled(camera: Boolean?, microphone: Boolean?) {
        delegate.setCameraAndMicDisabled(camera, microphone)
    }

    override fun setLocationSharingEnabled(enabled: Boolean) {
        delegate.setLocationSharingEnabled(enabled)
    }

    override fun setNetworkControlEnabled(enabled: Boolean) {
        delegate.setNetworkControlEnabled(enabled)
    }

    override fun setSettingValue(setting: String) {
        delegate.setSettingValue(setting)
    }

    /**
     * The delegate's body is empty, so this call has no effect.
     */
    override fun setFactoryResetEnabled(enabled: Boolean) {
        delegate.setFactoryResetEnabled(enabled)
    }

    override fun setKeyguardEnabled(enabled: Boolean) {
        delegate.setKeyguardEnabled(enabled)
    }

    /**
     * A null config is passed on, which makes the delegate clear the launcher config.
     */
    override fun setDefaultLauncherConfig(config: AlwaysOnVpnPolicyDto?) {
        delegate.setDefaultLauncherConfig(config)
    }

    override fun setDeveloperOptionsEnabled(enabled: Boolean) {
        delegate.setDeveloperOptionsEnabled(enabled)
    }

    override fun setNfcEnabled(enabled: Boolean) {
        delegate.setNfcEnabled(enabled)
    }

    override fun setTimeChangeEnabled(enabled: Boolean) {
        delegate.setTimeChangeEnabled(enabled)
    }

    override fun setMicrophoneEnabled(enabled: Boolean) {
        delegate.setMicrophoneEnabled(enabled)
    }

    override fun setTetheringEnabled(enabled: Boolean) {
        delegate.setTetheringEnabled(enabled)
    }

    /**
     * The delegate's clipboard method is empty, so this call has no effect.
     */
    override fun setClipboardEnabled(enabled: Boolean) {
        delegate.setClipboardEnabled(enabled)
    }

    override fun setUsbFileTransferEnabled(enabled: Boolean) {
        delegate.setUsbFileTransferEnabled(enabled)
    }

    override fun setUsbDataEnabled(enabled: Boolean) {
        delegate.setUsbDataEnabled(enabled)
    }

    override fun setCellularDataEnabled(enabled: Boolean) {
        delegate.setCellularDataEnabled(enabled)
    }

    override fun applyAppData(data: SpecialTypePolicyDto) {
        delegate.applyAppData(data)
    }

    /**
     * The delegate's account types method is empty, so this call has no effect.
     */
    override fun setAccountTypesEnabled(enabled: Boolean) {
        delegate.setAccountTypesEnabled(enabled)
    }

    override fun setAllowedPackages(packages: List<String>) {
        delegate.setAllowedPackages(packages)
    }

    /**
     * The delegate's status bar method is empty, so this call has no effect.
     */
    override fun setStatusBarEnabled(enabled: Boolean) {
        delegate.setStatusBarEnabled(enabled)
    }

    override fun setScreenCaptureEnabled(enabled: Boolean) {
        delegate.setScreenCaptureEnabled(enabled)
    }

    override fun setVpnEnabled(enabled: Boolean) {
        delegate.setVpnEnabled(enabled)
    }

    override fun setAppInstallEnabled(enabled: Boolean) {
        delegate.setAppInstallEnabled(enabled)
    }

    override fun setCameraEnabled(enabled: Boolean) {
        delegate.setCameraEnabled(enabled)
    }

    /**
     * The delegate ignores password expiry days, so this call has no effect.
     */
    override fun setPasswordExpiryDays(days: Int) {
        delegate.setPasswordExpiryDays(days)
    }

    override fun setSmsEnabled(enabled: Boolean) {
        delegate.setSmsEnabled(enabled)
    }

    override fun setDefaultLauncherEnabled(enabled: Boolean) {
        delegate.setDefaultLauncherEnabled(enabled)
    }

    override fun setAirplaneModeEnabled(enabled: Boolean) {
        delegate.setAirplaneModeEnabled(enabled)
    }

    /**
     * The delegate's safe boot method is empty, so this call has no effect.
     */
    override fun setSafeBootEnabled(enabled: Boolean) {
        delegate.setSafeBootEnabled(enabled)
    }

    /**
     * The delegate's Wi-Fi method is empty, so this call has no effect.
     */
    override fun setWifiEnabled(enabled: Boolean) {
        delegate.setWifiEnabled(enabled)
    }

    /**
     * On the delegate, a null or empty name ends up as onComplete on its TokenCallback, and any
     * other name as onToken.
     */
    override fun setDeviceNameValue(name: String?) {
        delegate.setDeviceNameValue(name)
    }

    override fun setBluetoothSharingEnabled(enabled: Boolean) {
        delegate.setBluetoothSharingEnabled(enabled)
    }

    override fun applyPackageData(data: SpecialTypePolicyDto) {
        delegate.applyPackageData(data)
    }
}
