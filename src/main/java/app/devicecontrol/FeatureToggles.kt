package app.devicecontrol

/**
 * Toggles device restrictions. isLocked is read-only, so callers cannot assign it.
 */
interface FeatureToggles {
    fun lockDevice()
    fun unlockDevice()

    /** The lost-mode screen locks the device by this name. */
    fun setLocked(locked: Boolean) = if (locked) lockDevice() else unlockDevice()
    val isLocked: Boolean
    fun disableAll()
    fun enableAll()
    fun applyDefaults()
    fun clearAll()

    /**
     * Each setter takes disabled, so true turns the feature off and false turns it back on.
     */
    fun setCameraDisabled(disabled: Boolean)
    fun setScreenCaptureDisabled(disabled: Boolean)
    fun setStatusBarDisabled(disabled: Boolean)
    fun setSafeBootDisabled(disabled: Boolean)
    fun setAirplaneDisabled(disabled: Boolean)
    fun setTimeDisabled(disabled: Boolean)
    fun setAppInstallDisabled(disabled: Boolean)
    fun setDeveloperDisabled(disabled: Boolean)
    fun setFactoryResetDisabled(disabled: Boolean)
    fun setBackupDisabled(disabled: Boolean)
    fun setStorageDisabled(disabled: Boolean)
    fun setPrintDisabled(disabled: Boolean)
    fun setUpdateDisabled(disabled: Boolean)

    fun setLocationDisabled(disabled: Boolean)
    fun setKeyguardDisabled(disabled: Boolean)
    fun setWifiDisabled(disabled: Boolean)
    fun setBluetoothDisabled(disabled: Boolean)
    fun setNfcDisabled(disabled: Boolean)
    fun setVoiceDisabled(disabled: Boolean)
    fun setGpsDisabled(disabled: Boolean)
    fun setSmsDisabled(disabled: Boolean)
    fun setCallDisabled(disabled: Boolean)
    fun setMicDisabled(disabled: Boolean)
    fun setDataDisabled(disabled: Boolean)
    fun setHotspotDisabled(disabled: Boolean)
    fun setVpnDisabled(disabled: Boolean)
    fun setRoamingDisabled(disabled: Boolean)
    fun setScreenshotDisabled(disabled: Boolean)
    fun setUsbDisabled(disabled: Boolean)
    fun setSafeBootDisablesED(disabled: Boolean)
    fun setFeatureDisabled(disabled: Boolean)

    /** These take enabled, so true turns the feature on. */
    fun setLockRestrictionEnabled(enabled: Boolean)
    fun setSystemRestrictionEnabled(enabled: Boolean)
    fun setAppRestrictionEnabled(enabled: Boolean)
    fun setAppUninstallEnabled(enabled: Boolean)
    fun setAccountModificationEnabled(enabled: Boolean)
    fun setKioskModeEnabled(enabled: Boolean)
    fun setSplitScreenEnabled(enabled: Boolean)
    fun setScreenRecorderEnabled(enabled: Boolean)
    fun setLockScreenDateEnabled(enabled: Boolean)
    fun setRestricted(restricted: Boolean)
    fun enableManagedProfile(enabled: Boolean)
    fun setEnabled(enabled: Boolean)

    /**
     * The two installation restrictions that are lifted before the agent installs an application
     * (ActionRunnable kind 0): installing apps at all, and installing from unknown sources.
     */
    fun setInstallAppsBlocked(blocked: Boolean) = setAppInstallDisabled(blocked)
    fun setInstallAppsAllowed(allowed: Boolean)

    /**
     * The names AppInstallationPolicyRestorer puts the same two restrictions back by, in the same
     * order, from the stored policy after the installation (restoreAppInstallationPolicies follows
     * allowAppInstallation wherever the two are used).
     */
    fun setLocationEnabled(blocked: Boolean) = setInstallAppsBlocked(blocked)
    fun setPolicyPending(allowed: Boolean) = setInstallAppsAllowed(allowed)

    /**
     * The screen capture switch that the remote-control session reads and sets (AdminPolicyAdapter;
     * its Knox counterpart reads isScreenCaptureEnabled and calls setScreenCapture).
     */
    fun isFeatureDisabled(): Boolean
    fun enableFeature() = setScreenCaptureDisabled(false)
    fun disableFeature() = setScreenCaptureDisabled(true)
}
