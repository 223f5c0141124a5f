package pl.solberia.mimetec.domain.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import devicecontrol.FeatureFlags
import app.devicecontrol.PasswordPolicy2
import app.devicecontrol.TimeoutController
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
    /**
     * May return null, so check it before setting any keyguard feature.
     */
    fun getKeyguardPolicyApi(): KeyguardPolicyApi?
    fun getFeatures(): FeatureFlags
    fun getDeviceKeyguardPolicyApi(): DeviceKeyguardPolicyApi

    /**
     * Default answer to runtime permission requests: ask the user, grant silently, or deny
     * silently.
     */
    enum class PermissionPolicy {
        PROMPT, AUTO_GRANT, AUTO_DENY
    }
}
