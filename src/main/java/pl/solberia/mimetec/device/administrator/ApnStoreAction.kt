package pl.solberia.mimetec.device.administrator

import android.app.admin.DevicePolicyManager
import android.app.admin.SystemUpdatePolicy
import android.content.ComponentName
import android.os.UserManager
import app.devicecontrol.FeatureToggles

/**
 * The user restrictions that AndroidAdminApi sets through DevicePolicyManager (for the device or,
 * given the parent-profile manager, for the parent profile). Each setter adds its restriction when
 * disabled is true and clears it when false; the device lock is the DISALLOW_CONFIG_* set below.
 */
class ApnStoreAction(
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName,
    private val userManager: UserManager
) : FeatureToggles {

    private fun restrict(restriction: String, disabled: Boolean) {
        if (disabled) devicePolicyManager.addUserRestriction(adminComponent, restriction)
        else devicePolicyManager.clearUserRestriction(adminComponent, restriction)
    }

    override fun lockDevice() = LOCK_RESTRICTIONS.forEach { restrict(it, true) }

    override fun unlockDevice() = LOCK_RESTRICTIONS.forEach { restrict(it, false) }

    override val isLocked: Boolean
        get() = LOCK_RESTRICTIONS.all { userManager.hasUserRestriction(it) }

    override fun disableAll() = ALL_RESTRICTIONS.forEach { restrict(it, true) }

    override fun enableAll() = ALL_RESTRICTIONS.forEach { restrict(it, false) }

    /** The defaults restrict nothing: every restriction and platform switch is cleared. */
    override fun applyDefaults() {
        clearAll()
        setCameraDisabled(false)
        setScreenCaptureDisabled(false)
        setStatusBarDisabled(false)
        setKeyguardDisabled(false)
    }

    override fun clearAll() = ALL_RESTRICTIONS.forEach { restrict(it, false) }

    override fun setCameraDisabled(disabled: Boolean) = devicePolicyManager.setCameraDisabled(adminComponent, disabled)

    override fun setScreenCaptureDisabled(disabled: Boolean) = devicePolicyManager.setScreenCaptureDisabled(adminComponent, disabled)

    override fun isFeatureDisabled(): Boolean = devicePolicyManager.getScreenCaptureDisabled(adminComponent)

    override fun setStatusBarDisabled(disabled: Boolean) {
        devicePolicyManager.setStatusBarDisabled(adminComponent, disabled)
    }

    override fun setSafeBootDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_SAFE_BOOT, disabled)

    override fun setAirplaneDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_AIRPLANE_MODE, disabled)

    override fun setTimeDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_CONFIG_DATE_TIME, disabled)

    override fun setAppInstallDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_INSTALL_APPS, disabled)

    override fun setDeveloperDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_DEBUGGING_FEATURES, disabled)

    override fun setFactoryResetDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_FACTORY_RESET, disabled)

    override fun setBackupDisabled(disabled: Boolean) = devicePolicyManager.setBackupServiceEnabled(adminComponent, !disabled)

    override fun setStorageDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA, disabled)

    override fun setPrintDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_PRINTING, disabled)

    /** Disabled postpones system updates; enabled removes the admin's update policy. */
    override fun setUpdateDisabled(disabled: Boolean) = devicePolicyManager.setSystemUpdatePolicy(
        adminComponent, if (disabled) SystemUpdatePolicy.createPostponeInstallPolicy() else null
    )

    override fun setLocationDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_CONFIG_LOCATION, disabled)

    override fun setKeyguardDisabled(disabled: Boolean) {
        devicePolicyManager.setKeyguardDisabled(adminComponent, disabled)
    }

    override fun setWifiDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_CONFIG_WIFI, disabled)

    override fun setBluetoothDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_BLUETOOTH, disabled)

    override fun setNfcDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_OUTGOING_BEAM, disabled)

    override fun setVoiceDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_ADJUST_VOLUME, disabled)

    override fun setGpsDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_SHARE_LOCATION, disabled)

    override fun setSmsDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_SMS, disabled)

    override fun setCallDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_OUTGOING_CALLS, disabled)

    override fun setMicDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_UNMUTE_MICROPHONE, disabled)

    override fun setDataDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS, disabled)

    override fun setHotspotDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_CONFIG_TETHERING, disabled)

    override fun setVpnDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_CONFIG_VPN, disabled)

    override fun setRoamingDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_DATA_ROAMING, disabled)

    override fun setScreenshotDisabled(disabled: Boolean) = setScreenCaptureDisabled(disabled)

    override fun setUsbDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_USB_FILE_TRANSFER, disabled)

    override fun setSafeBootDisablesED(disabled: Boolean) = restrict(UserManager.DISALLOW_SAFE_BOOT, disabled)

    override fun setFeatureDisabled(disabled: Boolean) = restrict(UserManager.DISALLOW_MODIFY_ACCOUNTS, disabled)

    // The enabled-form setters: true lifts the restrictions, false sets them.
    override fun setLockRestrictionEnabled(enabled: Boolean) = LOCK_RESTRICTIONS.forEach { restrict(it, !enabled) }

    override fun setSystemRestrictionEnabled(enabled: Boolean) = SYSTEM_RESTRICTIONS.forEach { restrict(it, !enabled) }

    override fun setAppRestrictionEnabled(enabled: Boolean) = APP_RESTRICTIONS.forEach { restrict(it, !enabled) }

    override fun setAppUninstallEnabled(enabled: Boolean) = restrict(UserManager.DISALLOW_UNINSTALL_APPS, !enabled)

    override fun setAccountModificationEnabled(enabled: Boolean) = restrict(UserManager.DISALLOW_MODIFY_ACCOUNTS, !enabled)

    /** Lets the agent's own package run in lock task (kiosk) mode, or no package. */
    override fun setKioskModeEnabled(enabled: Boolean) =
        devicePolicyManager.setLockTaskPackages(adminComponent, if (enabled) arrayOf(adminComponent.packageName) else emptyArray())

    /** Android gives a device owner no control over split screen, so there is nothing to change. */
    override fun setSplitScreenEnabled(enabled: Boolean) = Unit

    override fun setScreenRecorderEnabled(enabled: Boolean) = setScreenCaptureDisabled(!enabled)

    /** Android gives a device owner no control over the date on the lock screen, so there is nothing to change. */
    override fun setLockScreenDateEnabled(enabled: Boolean) = Unit

    override fun setRestricted(restricted: Boolean) = if (restricted) disableAll() else enableAll()

    /** A profile owner can only enable its managed profile; false leaves it as it is. */
    override fun enableManagedProfile(enabled: Boolean) {
        if (enabled) devicePolicyManager.setProfileEnabled(adminComponent)
    }

    override fun setEnabled(enabled: Boolean) = if (enabled) enableAll() else disableAll()

    override fun setInstallAppsAllowed(allowed: Boolean) = restrict(UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES, !allowed)

    private companion object {
        val LOCK_RESTRICTIONS = listOf(
            UserManager.DISALLOW_CONFIG_WIFI,
            UserManager.DISALLOW_CONFIG_BLUETOOTH,
            UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS,
            UserManager.DISALLOW_CONFIG_DATE_TIME
        )

        val SYSTEM_RESTRICTIONS = listOf(
            UserManager.DISALLOW_FACTORY_RESET,
            UserManager.DISALLOW_SAFE_BOOT,
            UserManager.DISALLOW_DEBUGGING_FEATURES,
            UserManager.DISALLOW_ADD_USER
        )

        val APP_RESTRICTIONS = listOf(
            UserManager.DISALLOW_INSTALL_APPS,
            UserManager.DISALLOW_UNINSTALL_APPS,
            UserManager.DISALLOW_APPS_CONTROL
        )

        val ALL_RESTRICTIONS = listOf(
            UserManager.DISALLOW_SAFE_BOOT, UserManager.DISALLOW_AIRPLANE_MODE, UserManager.DISALLOW_CONFIG_DATE_TIME,
            UserManager.DISALLOW_INSTALL_APPS, UserManager.DISALLOW_DEBUGGING_FEATURES, UserManager.DISALLOW_FACTORY_RESET,
            UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA, UserManager.DISALLOW_PRINTING,
            UserManager.DISALLOW_CONFIG_LOCATION, UserManager.DISALLOW_CONFIG_WIFI, UserManager.DISALLOW_CONFIG_BLUETOOTH,
            UserManager.DISALLOW_BLUETOOTH, UserManager.DISALLOW_OUTGOING_BEAM, UserManager.DISALLOW_ADJUST_VOLUME,
            UserManager.DISALLOW_SHARE_LOCATION, UserManager.DISALLOW_SMS, UserManager.DISALLOW_OUTGOING_CALLS,
            UserManager.DISALLOW_UNMUTE_MICROPHONE, UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS,
            UserManager.DISALLOW_CONFIG_TETHERING, UserManager.DISALLOW_CONFIG_VPN, UserManager.DISALLOW_DATA_ROAMING,
            UserManager.DISALLOW_USB_FILE_TRANSFER, UserManager.DISALLOW_MODIFY_ACCOUNTS
        )
    }
}
