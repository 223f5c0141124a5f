/*
 * Applies a subset of restrictions through KnoxFacade, fetching a fresh feature-toggle or setting
 * object on every call. Where the Knox call returns a Boolean, require turns false into
 * IllegalArgumentException, so the caller sees the failure. Methods with empty bodies do nothing
 * on this backend.
 */
package app.restriction.policy

import app.knox.KnoxFacade
import app.policy.AlwaysOnVpnPolicyDto
import app.policy.SpecialTypePolicyDto

class KnoxFunctionalityPolicy(
    val knoxApi: KnoxFacade
) : DeviceOwnerFunctionalityPolicy {

    override fun setCameraAndMicDisabled(camera: Boolean?, microphone: Boolean?) {}

    /**
     * Calls applyUsb on the toggles with the given flag; false from Knox fails the require.
     */
    override fun setLocationSharingEnabled(enabled: Boolean) {
        val toggles = knoxApi.getFeatureToggles()
        require(toggles.applyUsb(enabled))
    }

    override fun setNetworkControlEnabled(enabled: Boolean) {
        val toggles = knoxApi.getFeatureToggles()
        require(toggles.applyVpn(enabled))
    }

    override fun setSettingValue(setting: String) {}

    override fun setFactoryResetEnabled(enabled: Boolean) {}

    override fun setKeyguardEnabled(enabled: Boolean) {}

    override fun setDefaultLauncherConfig(config: AlwaysOnVpnPolicyDto?) {}

    override fun setDeveloperOptionsEnabled(enabled: Boolean) {}

    /**
     * This path calls setValue with no require check.
     */
    override fun setNfcEnabled(enabled: Boolean) {
        val setting = knoxApi.getBooleanSetting()
        setting.setValue(enabled)
    }

    override fun setTimeChangeEnabled(enabled: Boolean) {}

    override fun setMicrophoneEnabled(enabled: Boolean) {}

    override fun setTetheringEnabled(enabled: Boolean) {}

    /**
     * setEnabled must return true, or require throws.
     */
    override fun setClipboardEnabled(enabled: Boolean) {
        val setting = knoxApi.getToggleSetting()
        require(setting.setEnabled(enabled))
    }

    override fun setUsbFileTransferEnabled(enabled: Boolean) {}

    /**
     * Uses applyGps on the toggles; false throws.
     */
    override fun setUsbDataEnabled(enabled: Boolean) {
        val toggles = knoxApi.getFeatureToggles()
        require(toggles.applyGps(enabled))
    }

    override fun setCellularDataEnabled(enabled: Boolean) {}

    override fun applyAppData(data: SpecialTypePolicyDto) {}

    override fun setAccountTypesEnabled(enabled: Boolean) {}

    override fun setAllowedPackages(packages: List<String>) {}

    override fun setStatusBarEnabled(enabled: Boolean) {}

    override fun setScreenCaptureEnabled(enabled: Boolean) {}

    override fun setVpnEnabled(enabled: Boolean) {}

    override fun setAppInstallEnabled(enabled: Boolean) {
        val setting = knoxApi.getToggleSetting()
        // Takes the direct path when the setting is already on: setDisabled(enabled) is applied
        // and its result checked.
        val result = if (setting.isEnabled()) {
            setting.setDisabled(enabled)
        } else {
            // The setting is switched on only for the time of the change.
            setting.setEnabled(true)
            // Only this result decides success; the return value of the restoring
            // setEnabled(false) is not used.
            val applied = setting.setDisabled(enabled)
            // Runs before require, so the setting is switched back off even when setDisabled
            // returned false.
            setting.setEnabled(false)
            applied
        }
        require(result)
    }

    /**
     * Calls setEnabled on the feature toggles, not on the toggle setting used by the clipboard and
     * app install methods.
     */
    override fun setCameraEnabled(enabled: Boolean) {
        val toggles = knoxApi.getFeatureToggles()
        require(toggles.setEnabled(enabled))
    }

    override fun setPasswordExpiryDays(days: Int) {}

    /**
     * Uses applyTethering on the toggles; false throws.
     */
    override fun setSmsEnabled(enabled: Boolean) {
        val toggles = knoxApi.getFeatureToggles()
        require(toggles.applyTethering(enabled))
    }

    override fun setDefaultLauncherEnabled(enabled: Boolean) {}

    override fun setAirplaneModeEnabled(enabled: Boolean) {}

    override fun setSafeBootEnabled(enabled: Boolean) {}

    override fun setWifiEnabled(enabled: Boolean) {}

    override fun setDeviceNameValue(name: String?) {}

    override fun setBluetoothSharingEnabled(enabled: Boolean) {}

    override fun applyPackageData(data: SpecialTypePolicyDto) {}
}
