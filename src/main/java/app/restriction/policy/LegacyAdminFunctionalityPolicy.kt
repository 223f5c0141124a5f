/*
 * Applies restrictions for the older admin path. Most switches go to the object from
 * adminApi.legacyPolicies(), which is fetched again on each call. Location, account types and
 * password expiry go to AdminApi directly. Methods with empty bodies do nothing on this path.
 */
package app.restriction.policy

import app.policy.AlwaysOnVpnPolicyDto
import app.policy.SpecialTypePolicyDto
import pl.solberia.mimetec.domain.api.AdminApi

/**
 * Holds only AdminApi; unlike AdminApiFunctionalityPolicy it has no TokenCallback, so device names
 * are ignored here.
 */
class LegacyAdminFunctionalityPolicy(
    val adminApi: AdminApi
) : DeviceOwnerFunctionalityPolicy {

    override fun setCameraAndMicDisabled(camera: Boolean?, microphone: Boolean?) {}

    override fun setLocationSharingEnabled(enabled: Boolean) {
        // AdminApi expects the disabled sense, so the flag is inverted.
        adminApi.setLocationDisabled(!enabled)
    }

    override fun setNetworkControlEnabled(enabled: Boolean) {
        // Both network switches get the same value, control first and settings second.
        adminApi.legacyPolicies().setNetworkControlEnabled(enabled)
        adminApi.legacyPolicies().setNetworkSettingsEnabled(enabled)
    }

    override fun setSettingValue(setting: String) {}

    override fun setFactoryResetEnabled(enabled: Boolean) {
        val policies = adminApi.legacyPolicies()
        policies.setFactoryResetEnabled(enabled)
    }

    override fun setKeyguardEnabled(enabled: Boolean) {
        val policies = adminApi.legacyPolicies()
        policies.setKeyguardEnabled(enabled)
    }

    override fun setDefaultLauncherConfig(config: AlwaysOnVpnPolicyDto?) {}

    override fun setDeveloperOptionsEnabled(enabled: Boolean) {}

    override fun setNfcEnabled(enabled: Boolean) {}

    override fun setTimeChangeEnabled(enabled: Boolean) {}

    override fun setMicrophoneEnabled(enabled: Boolean) {}

    override fun setTetheringEnabled(enabled: Boolean) {
        val policies = adminApi.legacyPolicies()
        policies.setTetheringEnabled(enabled)
    }

    override fun setClipboardEnabled(enabled: Boolean) {
        val policies = adminApi.legacyPolicies()
        policies.setClipboardEnabled(enabled)
    }

    override fun setUsbFileTransferEnabled(enabled: Boolean) {
        val policies = adminApi.legacyPolicies()
        policies.setUsbFileTransferEnabled(enabled)
    }

    override fun setUsbDataEnabled(enabled: Boolean) {}

    override fun setCellularDataEnabled(enabled: Boolean) {}

    override fun applyAppData(data: SpecialTypePolicyDto) {}

    override fun setAccountTypesEnabled(enabled: Boolean) {
        // Enabled sends null and disabled sends an empty list, so AdminApi receives two different
        // values rather than a flag.
        val accountTypes: List<String>? = if (enabled) null else emptyList()
        adminApi.setAccountTypes(accountTypes)
    }

    override fun setAllowedPackages(packages: List<String>) {}

    override fun setStatusBarEnabled(enabled: Boolean) {
        val policies = adminApi.legacyPolicies()
        policies.setStatusBarEnabled(enabled)
    }

    override fun setScreenCaptureEnabled(enabled: Boolean) {}

    /**
     * VPN goes through legacyPolicies here, while AdminApiFunctionalityPolicy routes it through
     * adminApi.camera.
     */
    override fun setVpnEnabled(enabled: Boolean) {
        val policies = adminApi.legacyPolicies()
        policies.setVpnEnabled(enabled)
    }

    override fun setAppInstallEnabled(enabled: Boolean) {}

    override fun setCameraEnabled(enabled: Boolean) {}

    override fun setPasswordExpiryDays(days: Int) {
        // One day is 86_400_000 ms. toLong comes first so large counts do not overflow Int: 30
        // days gives 2_592_000_000, above Int.MAX_VALUE. Zero gives 0, and negative days give a
        // negative timeout that is passed on unchecked.
        val millis = days.toLong() * 86_400_000L
        adminApi.setPasswordExpirationTimeout(millis)
    }

    override fun setSmsEnabled(enabled: Boolean) {}

    override fun setDefaultLauncherEnabled(enabled: Boolean) {}

    override fun setAirplaneModeEnabled(enabled: Boolean) {
        val policies = adminApi.legacyPolicies()
        policies.setAirplaneModeEnabled(enabled)
    }

    override fun setSafeBootEnabled(enabled: Boolean) {
        val policies = adminApi.legacyPolicies()
        policies.setSafeBootEnabled(enabled)
    }

    override fun setWifiEnabled(enabled: Boolean) {
        val policies = adminApi.legacyPolicies()
        policies.setWifiEnabled(enabled)
    }

    override fun setDeviceNameValue(name: String?) {}

    override fun setBluetoothSharingEnabled(enabled: Boolean) {}

    override fun applyPackageData(data: SpecialTypePolicyDto) {}
}
