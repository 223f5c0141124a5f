package pl.solberia.mimetec.domain.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import app.connectivity.model.FeatureFlags
import app.devicecontrol.PasswordPolicy2
import app.devicecontrol.TimeoutController
import app.devicecontrol.FeatureToggles
import pl.solberia.mimetec.device.administrator.DeviceKeyguardPolicyApi
import pl.solberia.mimetec.domain.location.LocationMode
import pl.solberia.mimetec.domain.permission.PermissionState

/**
 * Device policy operations called by the domain layer; each setter changes one policy.
 */
interface AdminApi {
    fun isDeviceOwnerActive(): Boolean
    fun isLockTaskAllowed(): Boolean
    fun isCameraEnabled(): Boolean
    fun isNetworkEnabled(): Boolean
    fun isAppInstalled(packageName: String): Boolean
    fun isProfileOwner(): Boolean
    fun isSafeMode(): Boolean
    fun isKioskActive(): Boolean
    fun isDeviceLocked(): Boolean
    fun setAccountManagementDisabled(disabled: Boolean)
    fun setAccountTypesAllowed(accountTypes: List<String>)
    fun setAccountTypesBlocked(accountTypes: List<String>)
    /**
     * RemoveWorkAccount and ActionRunnable both call this with true before a work account is
     * removed.
     */
    fun setAllowAddingAccounts(allow: Boolean)
    fun setAppSuspended(packageName: String, suspended: Boolean, permissions: Set<String>)
    fun setAppsHidden(packages : List<String>)
    fun setBackupEnabled(enabled: Boolean)
    fun setBluetoothDisabled(disabled: Boolean)
    fun setCallsDisabled(disabled: Boolean)
    fun setCameraDisabled(disabled: Boolean)
    fun setDefaultDialer(packageName: String)
    fun setHomeApp(packageName: String)
    @Deprecated("This works only prior to Android P")
    fun setLocationMode(mode: LocationMode)
    fun setMaxFailedAttempts(attempts: Int)
    fun setMaximumTimeToLock(millis: Long)
    fun setMicrophoneDisabled(disabled: Boolean)
    fun setPackagesAllowed(getPackagesAllowed: List<String>)
    fun setPermissionPolicy(policy: PermissionPolicy)
    fun setPermissionState(packageName : String, permission : String, state: PermissionState)
    fun setPrivacyModeEnabled(enabled: Boolean)
    fun setScreenCaptureDisabled(disabled: Boolean)
    fun setSecurityLoggingEnabled(enabled: Boolean)
    fun setSmsApp(packageName: String)
    fun setStatusBarDisabled(disabled: Boolean)
    fun setTimeZone(timeZone: String)
    fun setVpnDisabled(disabled: Boolean)
    fun setWifiDisabled(disabled: Boolean)
    fun setUsbDataDisabled(disabled: Boolean)
    fun clearAppData()
    fun getBlockedApps(): List<String>
    fun getFeatureFlags(): FeatureFlags
    /**
     * Nullable counterpart of getPasswordPolicy, for callers that must handle a missing policy.
     */
    fun getPasswordPolicyOrNull(): PasswordPolicy2?
    fun reportPasswordChanged()
    fun reboot()
    fun resetPasswordToken()
    fun setRestriction(key: String, value: String)
    fun enterKioskMode()
    fun wipeData()
    fun lockNow()
    fun getPasswordPolicy(): PasswordPolicy2
    /**
     * Building the completable removes nothing; removal runs only when it is subscribed.
     */
    fun createRemovalCompletable(): Completable
    fun getTimeoutController(): TimeoutController
    fun getTimeout(): TimeoutController
    val keyguardPolicyApi: KeyguardPolicyApi
    fun getFeatures(): FeatureFlags
    fun getDeviceKeyguardPolicyApi(): DeviceKeyguardPolicyApi

    // Members that AndroidAdminApi implements and the callers use.
    val userRestrictionsApi: FeatureToggles
    val parentProfileUserRestrictionsApi: FeatureToggles
    val passwordApi: PasswordPolicy2
    val parentProfilePasswordApi: PasswordPolicy2
    val parentProfileKeyguardPolicyApi: DeviceKeyguardPolicyApi
    val lockScreenApi: TimeoutController
    val parentProfileLockScreenApi: TimeoutController
    fun isDeviceOwner(): Boolean
    val isDeviceOrProfileOwner: Boolean
    val isAnyAdminActive: Boolean
    val isDeviceProvisioned: Boolean
    val isNoOtherAdminActive: Boolean
    val hasWorkAccount: Boolean
    fun getAccountsCompletable(): Completable
    fun wipeDevice()
    fun wipeParentProfile()
    fun wipeWithProtection()
    fun getOtherAdminPackages(): List<String>
    fun configureProfile()
    fun isOrganizationOwnedWithManagedProfile(): Boolean
    fun setLockScreenInfo(lockScreenInfo: String?)
    fun hasApplicationRestrictions(packageName: String): Boolean
    fun setHomeActivity(packageName: String, activityClass: String)
    fun clearPersistentPreferredActivities(packageName: String)
    fun clearApplicationRestrictions(packageName: String)
    fun clearOwnerSettings()
    fun setManagedProfileMaximumTimeOff(timeoutMsec: Long)
    fun addCrossProfileDisableSupportFilter()
    fun setPermittedAccessibilityServices(packageList: List<String>?)
    fun setPermittedInputMethods(packageList: List<String>?)
    fun setBackupServiceEnabled(enabled: Boolean)
    fun setPersonalAppsSuspended(suspended: Boolean)
    fun setAutoTimeEnabledCompat(enabled: Boolean)
    fun setPermissionGrantState(packageName: String, permission: String, state: PermissionState)
    fun setWifiLockdownEnabled(enabled: Boolean)
    fun setGoogleAccountManagementDisabled(disabled: Boolean)
    fun setWorkAccountManagementDisabled(disabled: Boolean)
    fun setModifyGoogleAccountsAllowed(allowed: Boolean) = setGoogleAccountManagementDisabled(!allowed)
    fun setRemoveAccountAllowed(allowed: Boolean) = setWorkAccountManagementDisabled(!allowed)
    fun restrictions(): AdminRestrictions
    fun setWifiSleepPolicy(setting: String)
    fun setAutoTimeZoneEnabled(enabled: Boolean)
    fun setLocationEnabled(enabled: Boolean)
    fun setParentPermittedInputMethods(packageList: List<String>?)
    fun setParentCameraDisabled(disabled: Boolean)
    fun setPermissionPolicyChecked(policy: Int)
    fun setAlwaysOnVpn(packageName: String, lockdown: Boolean, allowedPackages: Set<String>?)
    fun setCrossProfileContactsSearchDisabled(disabled: Boolean)
    fun setCrossProfileCallerIdDisabled(disabled: Boolean)
    fun setBluetoothContactSharingDisabled(disabled: Boolean)
    fun setCrossProfilePackages(packages: List<String>)
    /** True while the device is still being set up, i.e. the agent is being provisioned as device owner. */
    fun isDeviceOwnerProvisioning(): Boolean
    /** Whether this agent's device admin component is active. */
    fun isAdminActive(): Boolean
    fun passwordState(): PasswordStatus
    /** Whether the account-modification restriction is still in force on this user. */
    fun isAccountsRestrictionSet(): Boolean
    /** Lifts the account-modification restriction that the parent profile holds. */
    fun clearAccountsRestriction()
    /** Extended system update handling, kept in the agent's own managed configuration. */
    fun setSystemUpdateExtended(enabled: Boolean)
    /** The registration type the agent was enrolled with (null forgets it). */
    fun setRegisteredAppType(type: String?)
    /** The management server address given to the agent (null forgets it). */
    fun setMdmUrl(url: String?)
    fun setSafeModeEnabled(enabled: Boolean)
    /** Whether the user may remove (uninstall) the agent. */
    fun setRemovalAllowed(allowed: Boolean)
    fun setSdCardUnmountBlocked(blocked: Boolean)
    fun setCellularSettingsAllowed(allowed: Boolean)

    // The names the functionality and other policies call; each runs the member that does it
    // (the functionality policy step that calls it names what it sets).
    /** wifiSleepSetting */
    fun setSettingValue(setting: String) = setWifiSleepPolicy(setting)
    /** setAlwaysOnVpn */
    fun setDefaultLauncherConfig(packageName: String, lockdown: Boolean, allowedPackages: Set<String>?) =
        setAlwaysOnVpn(packageName, lockdown, allowedPackages)
    fun setAlwaysOnVpnPackage(packageName: String, lockdown: Boolean, allowedPackages: Set<String>?) =
        setAlwaysOnVpn(packageName, lockdown, allowedPackages)
    /** Clears the always-on VPN (clearOwnerSettings clears nothing else). */
    fun clearDefaultLauncherConfig() = clearOwnerSettings()
    /** setAutomaticTimezone */
    fun setTimeChangeEnabled(enabled: Boolean) = setAutoTimeZoneEnabled(enabled)
    /** setTimeAutomatically */
    fun setAppInstallEnabled(enabled: Boolean) = setAutoTimeEnabledCompat(enabled)
    /** allowedAccessibilityServices */
    fun applyAppData(packageList: List<String>?) = setPermittedAccessibilityServices(packageList)
    /** allowedInputMethods */
    fun applyPackageData(packageList: List<String>?) = setPermittedInputMethods(packageList)
    /** meteredDataDisabledPackages */
    fun setAllowedPackages(packages: List<String>) = setCrossProfilePackages(packages)
    /** allowGoogleBackup */
    fun setScreenCaptureEnabled(enabled: Boolean) = setBackupServiceEnabled(enabled)
    /** wifiDeviceOwnerConfigsLockdown */
    fun setDefaultLauncherEnabled(enabled: Boolean) = setWifiLockdownEnabled(enabled)
    /** allowCamera */
    fun setLocationSharingDisabled(disabled: Boolean) = setCameraDisabled(disabled)
    /** allowCamera, managed profile: the parent profile's camera */
    fun setLocationDisabled(disabled: Boolean) = setParentCameraDisabled(disabled)
    /** allowAllInputMethods, managed profile: null allows all, an empty list system ones only */
    fun setAccountTypes(accountTypes: List<String>?) = setParentPermittedInputMethods(accountTypes)
    /** managedProfileMaximumTimeOff, in milliseconds */
    fun setPasswordExpirationTimeout(millis: Long) = setManagedProfileMaximumTimeOff(millis)
    /** The user restrictions of this user, in enabled form. */
    val camera: RestrictionSwitches
    /** The user restrictions of the parent profile, in enabled form. */
    fun legacyPolicies(): RestrictionSwitches
    /** Active admin packages other than this app. */
    fun activeAdmins(): List<String> = getOtherAdminPackages()
    /** Whether the device has finished its setup (is provisioned). */
    fun isSetupComplete(): Boolean = isDeviceProvisioned
    /** Whether device owner creation may be requested (DeviceOwnerEnroller reads isNoOtherAdminActive so). */
    val canRequestDeviceOwnerCreation: Boolean
        get() = isNoOtherAdminActive
    /** Whether this app runs in a managed (work) profile. */
    fun isManagedProfile(): Boolean

    // The names the enrollment and deactivation steps call.
    /**
     * Whether the enrollment's disableMdm step has an MDM to turn off: only an agent in a work profile
     * has one, the personal profile's agent, which the step's disable-support screen reaches across
     * the profiles (addCrossProfileDisableSupportFilter).
     */
    fun isActive(): Boolean = isManagedProfile()
    /** Removes this agent's device admin (disableMdm). */
    fun deactivate()
    /** Readies this user for the work profile's provisioning, which the enrollment starts next. */
    fun prepareProvisioning()
    /**
     * Reports the admin as enabled or disabled to the admin event bus, as the admin receiver does
     * when the platform enables or disables it; the enrollment clears it after deactivate().
     */
    fun setActive(active: Boolean)
    /** SetFlagRunnable's counterpart of ResetFlagRunnable's setActive(false). */
    fun setFlag(flag: Boolean) = setActive(flag)
    /**
     * Releases the work profile at the end of a COPE deactivation, as ReleaseAdminAction does for
     * a profile owner.
     */
    fun release() = wipeData()
    /** The platform keeps a device owner's admin active: removeActiveAdmin does not remove it. */
    fun isRemovalBlocked(): Boolean = isDeviceOwner()
    /**
     * A device owner set while the device is still being set up cannot be left behind by an aborted
     * enrollment: it is wiped instead. Once set up, deactivation needs no wipe.
     */
    fun canDeactivateWithoutWipe(): Boolean = isDeviceProvisioned
    /** This user's restrictions, the FeatureToggles the installation steps set (userRestrictionsApi). */
    fun getRestrictionsApi(): FeatureToggles = userRestrictionsApi
    fun getFeatureToggles(): FeatureToggles = userRestrictionsApi
    /**
     * The screen lock of the profile the agent runs in, which the profile-owner password step
     * checks after a failed policy check (the platform answers for the calling profile).
     */
    fun profilePasswordState(): PasswordStatus = passwordState()
    /** The keyguard features of this user (the security policies reach them by this name). */
    fun keyguardPolicy(): KeyguardPolicyApi = keyguardPolicyApi

    // The names the unlock, safe-mode and lock-screen steps call.
    /**
     * Activates the admin component once the unlock has set the admin flag (the unlock's action
     * runs admin().setActive(true)).
     */
    fun initialize() = setActive(true)
    /**
     * The safe-mode clear of a profile owner takes the two steps a COPE deactivation takes:
     * setActive(false), then release().
     */
    fun setFirstStartup(active: Boolean) = setActive(active)
    fun completeFirstStartup() = release()
    /**
     * Whether this agent is an active device admin: the safe-mode clear's device-admin step (Knox
     * released where it is active, then the admin removed) runs for it.
     */
    fun isDeviceAdmin(): Boolean = isAdminActive()
    /**
     * Whether this agent is the device owner, read once for the device settings (AdminPolicy) that
     * the safe-mode clear puts back.
     */
    fun adminInfo(): Boolean = isDeviceOwner()
    /** The lock screen of this user (lockScreenApi). */
    fun getLockScreenManager(): TimeoutController = lockScreenApi

    /** The reset-password token of this admin. */
    fun passwordToken(): PasswordToken

    /** Whether the platform offers the reset-password token at all (API 26 and later). */
    fun supportsPasswordToken(): Boolean

    interface PasswordToken {
        fun isActive(): Boolean
        /** Sets the agent's token again; the user confirms it with the current password. */
        fun reset()
    }

    /** The screen lock as the enrollment password steps read it. */
    interface PasswordStatus {
        fun hasCurrentPassword(): Boolean
        fun isSufficient(): Boolean
    }

    /**
     * Default answer to runtime permission requests: ask the user, grant silently, or deny
     * silently.
     */
    enum class PermissionPolicy {
        PROMPT, AUTO_GRANT, AUTO_DENY
    }
}
