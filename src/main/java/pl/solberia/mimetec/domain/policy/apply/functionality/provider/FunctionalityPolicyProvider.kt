/*
 * Turns optional policy values into named PolicyStep objects. Each builder returns null when it
 * has nothing to apply. Otherwise it returns a PolicyStep with a fixed string label, whose lambda
 * makes one call on the shared api. Beyond api the class holds no state, so builders can be called
 * in any order and any number of times. Most are protected for subclasses, and a few are public.
 */
package pl.solberia.mimetec.domain.policy.apply.functionality.provider

import app.policy.AlwaysOnVpnPolicyDto
import app.policy.SpecialTypePolicyDto
import app.policy6.PolicyProvider
import app.policy6.PolicyStep
import app.restriction.policy.DeviceOwnerFunctionalityPolicy

/**
 * Abstract, so it is created only through a subclass, which supplies the api that every step it
 * builds will call.
 */
abstract class FunctionalityPolicyProvider(
    val api: DeviceOwnerFunctionalityPolicy
) : PolicyProvider {
    /**
     * This is the pattern for the Boolean builders. A null input yields null, so an unset field
     * produces no step. Given true or false, the lambda passes the value unchanged to one api
     * method, here setVpnEnabled.
     */
    protected fun buildAllowAddWifiConnections(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowAddWifiConnections") {
            api.setVpnEnabled(allow)
        }
    }

    protected fun buildAllowAirplaneMode(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowAirplaneMode") {
            api.setUsbFileTransferEnabled(allow)
        }
    }

    protected fun buildAllowAllInputMethods(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowAllInputMethods") {
            api.setAccountTypesEnabled(allow)
        }
    }

    /**
     * Public rather than protected, so this step can also be built from outside the subclass
     * hierarchy; the null rule is the same.
     */
    fun buildAllowBluetoothSharing(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowBluetoothSharing") {
            api.setKeyguardEnabled(allow)
        }
    }

    /**
     * Example: buildAllowCamera(false) returns a step labelled "allowCamera" whose lambda calls
     * api.setLocationSharingEnabled(false), while buildAllowCamera(null) returns null.
     */
    fun buildAllowCamera(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowCamera") {
            api.setLocationSharingEnabled(allow)
        }
    }

    protected fun buildAllowCellBroadcasts(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowCellBroadcasts") {
            api.setFactoryResetEnabled(allow)
        }
    }

    fun buildAllowConfigureMobileNetworks(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowConfigureMobileNetworks") {
            api.setTetheringEnabled(allow)
        }
    }

    protected fun buildAllowContentCapture(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowContentCapture") {
            api.setSafeBootEnabled(allow)
        }
    }

    protected fun buildAllowContentSuggestions(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowContentSuggestions") {
            api.setStatusBarEnabled(allow)
        }
    }

    /**
     * Only allow decides whether a step is built. allow2 may still be null and is passed as it is,
     * next to allow, to setCameraAndMicDisabled. So (true, null) yields a step, and (null, false)
     * yields none.
     */
    protected fun buildAllowDateTimeChange(allow: Boolean?, allow2: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowDateTimeChange") {
            api.setCameraAndMicDisabled(allow, allow2)
        }
    }

    protected fun buildAllowDateTimeChangeEnabled(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowDateTimeChange") {
            api.setClipboardEnabled(allow)
        }
    }

    protected fun buildAllowGoogleBackup(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowGoogleBackup") {
            api.setScreenCaptureEnabled(allow)
        }
    }

    protected fun buildAllowMicrophone(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowMicrophone") {
            api.setUsbDataEnabled(allow)
        }
    }

    protected fun buildAllowOutgoingCalls(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowOutgoingCalls") {
            api.setMicrophoneEnabled(allow)
        }
    }

    protected fun buildAllowPrivateDnsConfiguration(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowPrivateDnsConfiguration") {
            api.setWifiEnabled(allow)
        }
    }

    fun buildAllowRoamingMobileData(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowRoamingMobileData") {
            api.setNfcEnabled(allow)
        }
    }

    protected fun buildAllowSmsMessages(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowSmsMessages") {
            api.setBluetoothSharingEnabled(allow)
        }
    }

    fun buildAllowTetheringHotspotConfiguration(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowTetheringHotspotConfiguration") {
            api.setAirplaneModeEnabled(allow)
        }
    }

    protected fun buildAllowUsbFileTransfer(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowUsbFileTransfer") {
            api.setDeveloperOptionsEnabled(allow)
        }
    }

    fun buildAllowUsbOtg(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowUsbOtg") {
            api.setSmsEnabled(allow)
        }
    }

    fun buildAllowUseBluetooth(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowUseBluetooth") {
            api.setNetworkControlEnabled(allow)
        }
    }

    protected fun buildAllowUserConfiguredVpn(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowUserConfiguredVpn") {
            api.setCellularDataEnabled(allow)
        }
    }

    protected fun buildAllowVpn(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowVpn") {
            throw NullPointerException()
        }
    }

    fun buildAllowWallpaperChange(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("allowWallpaperChange") {
            api.setCameraEnabled(allow)
        }
    }

    /**
     * Takes a whole SpecialTypePolicyDto rather than a flag. A non-null DTO reaches applyAppData
     * as the same object, so the api sees whatever the DTO holds when the lambda runs.
     */
    protected fun buildAllowedAccessibilityServices(value: SpecialTypePolicyDto?): PolicyStep? {
        if (value == null) return null
        return PolicyStep("allowedAccessibilityServices") {
            api.applyAppData(value)
        }
    }

    /**
     * Same shape as the builder above, but the DTO goes to applyPackageData.
     */
    protected fun buildAllowedInputMethods(value: SpecialTypePolicyDto?): PolicyStep? {
        if (value == null) return null
        return PolicyStep("allowedInputMethods") {
            api.applyPackageData(value)
        }
    }

    /**
     * Has no null check, so a step is returned for every input, and a null String goes straight to
     * setDeviceNameValue.
     */
    protected fun buildDefaultLauncher(value: String?): PolicyStep? {
        return PolicyStep("defaultLauncher") {
            api.setDeviceNameValue(value)
        }
    }

    /**
     * Any Int, including zero or a negative one, yields a step, and the number reaches
     * setPasswordExpiryDays unchanged.
     */
    protected fun buildManagedProfileMaximumTimeOff(value: Int?): PolicyStep? {
        if (value == null) return null
        return PolicyStep("managedProfileMaximumTimeOff") {
            api.setPasswordExpiryDays(value)
        }
    }

    /**
     * An empty list is not null, so it still yields a step and setAllowedPackages receives it
     * empty.
     */
    protected fun buildMeteredDataDisabledPackages(value: List<String>?): PolicyStep? {
        if (value == null) return null
        return PolicyStep("meteredDataDisabledPackages") {
            api.setAllowedPackages(value)
        }
    }

    /**
     * Like buildDefaultLauncher, it never returns null despite its nullable return type, and a
     * null DTO is passed to setDefaultLauncherConfig as it is.
     */
    protected fun buildSetAlwaysOnVpn(value: AlwaysOnVpnPolicyDto?): PolicyStep? {
        return PolicyStep("setAlwaysOnVpn") {
            api.setDefaultLauncherConfig(value)
        }
    }

    protected fun buildSetAutomaticTimezone(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("setAutomaticTimezone") {
            api.setTimeChangeEnabled(allow)
        }
    }

    protected fun buildSetTimeAutomatically(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("setTimeAutomatically") {
            api.setAppInstallEnabled(allow)
        }
    }

    protected fun buildWifiDeviceOwnerConfigsLockdown(allow: Boolean?): PolicyStep? {
        if (allow == null) return null
        return PolicyStep("wifiDeviceOwnerConfigsLockdown") {
            api.setDefaultLauncherEnabled(allow)
        }
    }

    /**
     * Any non-null String produces a step, and the text is neither checked nor parsed before
     * setSettingValue receives it.
     */
    protected fun buildWifiSleepSetting(value: String?): PolicyStep? {
        if (value == null) return null
        return PolicyStep("wifiSleepSetting") {
            api.setSettingValue(value)
        }
    }

}
