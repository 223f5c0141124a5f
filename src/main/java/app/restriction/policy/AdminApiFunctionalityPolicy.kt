/*
 * Applies device-owner restrictions through AdminApi. Most switches go either straight to AdminApi
 * or to the object returned by its camera property, passing the flag unchanged or inverted.
 * Factory reset, clipboard, account types, status bar, password expiry, safe boot and Wi-Fi have
 * empty bodies, so those calls do nothing here. Device name values go to the TokenCallback instead
 * of AdminApi.
 */
package app.restriction.policy

import app.policy.AlwaysOnVpnPolicyDto
import app.policy.SpecialTypePolicyDto
import authdata.TokenCallback
import pl.solberia.mimetec.domain.api.AdminApi

/**
 * defaultLauncherApi is used only by setDeviceNameValue.
 */
class AdminApiFunctionalityPolicy(
    val adminApi: AdminApi,
    val defaultLauncherApi: TokenCallback
) : DeviceOwnerFunctionalityPolicy {

    /**
     * Enabled only if neither flag is true, so null counts as not disabled: (null, false) gives
     * true, and (true, null) gives false.
     */
    override fun setCameraAndMicDisabled(camera: Boolean?, microphone: Boolean?) {
        adminApi.camera.setCameraAndMicEnabled(
            camera != true && microphone != true
        )
    }

    /**
     * AdminApi takes the opposite sense, so the flag is inverted.
     */
    override fun setLocationSharingEnabled(enabled: Boolean) {
        adminApi.setLocationSharingDisabled(!enabled)
    }

    /**
     * Both network switches get the same value, settings first and control second.
     */
    override fun setNetworkControlEnabled(enabled: Boolean) {
        adminApi.camera.setNetworkSettingsEnabled(enabled)
        adminApi.camera.setNetworkControlEnabled(enabled)
    }

    override fun setSettingValue(setting: String) {
        adminApi.setSettingValue(setting)
    }

    override fun setFactoryResetEnabled(enabled: Boolean) {}

    override fun setKeyguardEnabled(enabled: Boolean) {
        // adminApi.camera is read on each call; this class caches nothing.
        val callback = adminApi.camera
        callback.setKeyguardEnabled(enabled)
    }

    /**
     * A null config clears the launcher setup; otherwise the allowlist is passed as a set, so
     * repeated entries collapse into one.
     */
    override fun setDefaultLauncherConfig(config: AlwaysOnVpnPolicyDto?) {
        if (config != null) {
            adminApi.setDefaultLauncherConfig(
                config.packageName,
                config.lockdown,
                config.lockdownAllowlist.toSet()
            )
        } else {
            adminApi.clearDefaultLauncherConfig()
        }
    }

    override fun setDeveloperOptionsEnabled(enabled: Boolean) {
        val callback = adminApi.camera
        callback.setDeveloperOptionsEnabled(enabled)
    }

    override fun setNfcEnabled(enabled: Boolean) {
        val callback = adminApi.camera
        callback.setNfcEnabled(enabled)
    }

    override fun setTimeChangeEnabled(enabled: Boolean) {
        adminApi.setTimeChangeEnabled(enabled)
    }

    override fun setMicrophoneEnabled(enabled: Boolean) {
        val callback = adminApi.camera
        callback.setMicrophoneEnabled(enabled)
    }

    override fun setTetheringEnabled(enabled: Boolean) {
        val callback = adminApi.camera
        callback.setTetheringEnabled(enabled)
    }

    override fun setClipboardEnabled(enabled: Boolean) {}

    override fun setUsbFileTransferEnabled(enabled: Boolean) {
        val callback = adminApi.camera
        callback.setUsbFileTransferEnabled(enabled)
    }

    override fun setUsbDataEnabled(enabled: Boolean) {
        val callback = adminApi.camera
        callback.setUsbDataEnabled(enabled)
    }

    override fun setCellularDataEnabled(enabled: Boolean) {
        val callback = adminApi.camera
        callback.setCellularDataEnabled(enabled)
    }

    /**
     * Only the ids of the DTO are passed on.
     */
    override fun applyAppData(data: SpecialTypePolicyDto) {
        adminApi.applyAppData(data.ids)
    }

    override fun setAccountTypesEnabled(enabled: Boolean) {}

    /**
     * The list is passed on as given, with no filtering here.
     */
    override fun setAllowedPackages(packages: List<String>) {
        adminApi.setAllowedPackages(packages)
    }

    override fun setStatusBarEnabled(enabled: Boolean) {}

    override fun setScreenCaptureEnabled(enabled: Boolean) {
        adminApi.setScreenCaptureEnabled(enabled)
    }

    override fun setVpnEnabled(enabled: Boolean) {
        val callback = adminApi.camera
        callback.setVpnEnabled(enabled)
    }

    override fun setAppInstallEnabled(enabled: Boolean) {
        adminApi.setAppInstallEnabled(enabled)
    }

    override fun setCameraEnabled(enabled: Boolean) {
        val callback = adminApi.camera
        callback.setCameraEnabled(enabled)
    }

    override fun setPasswordExpiryDays(days: Int) {}

    override fun setSmsEnabled(enabled: Boolean) {
        val callback = adminApi.camera
        callback.setSmsEnabled(enabled)
    }

    override fun setDefaultLauncherEnabled(enabled: Boolean) {
        adminApi.setDefaultLauncherEnabled(enabled)
    }

    override fun setAirplaneModeEnabled(enabled: Boolean) {
        val callback = adminApi.camera
        callback.setAirplaneModeEnabled(enabled)
    }

    override fun setSafeBootEnabled(enabled: Boolean) {}

    override fun setWifiEnabled(enabled: Boolean) {}

    /**
     * A null or empty name ends the callback with onComplete; any other value, including
     * whitespace only, is delivered through onToken.
     */
    override fun setDeviceNameValue(name: String?) {
        if (name == null || name.isEmpty()) {
            defaultLauncherApi.onComplete()
        } else {
            defaultLauncherApi.onToken(name)
        }
    }

    override fun setBluetoothSharingEnabled(enabled: Boolean) {
        val callback = adminApi.camera
        callback.setBluetoothSharingEnabled(enabled)
    }

    /**
     * As in applyAppData, only the ids are passed on.
     */
    override fun applyPackageData(data: SpecialTypePolicyDto) {
        adminApi.applyPackageData(data.ids)
    }
}
