package pl.solberia.mimetec.device.administrator

import admin2.PolicyAccessUtils
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.UserManager
import android.provider.Settings
import app.devicecontrol.FeatureToggles
import devicecontrol.PasswordPolicyApi
import app.devicecontrol.TimeoutController
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.api.KeyguardPolicyApi
import pl.solberia.mimetec.domain.autoenroll.AdminEventBus
import pl.solberia.mimetec.domain.location.LocationMode
import pl.solberia.mimetec.domain.permission.PermissionState
import texts.StringResources
import app.services.VersionApi

/**
 * Implements AdminApi on DevicePolicyManager. NewApi lint is suppressed for the whole class, so
 * each call newer than the minimum API must keep its own inline version check.
 */
@SuppressLint("NewApi")
class AndroidAdminApi(
    context: Context,
    private val devicePolicyManager: DevicePolicyManager,
    private val contentResolver: ContentResolver,
    private val adminComponent: ComponentName,
    private val packageName: String,
    private val eventBus: AdminEventBus,
    private val accountManager: AccountManager,
    private val stringResources: StringResources,
    private val versionApi: VersionApi,
    private val userManager: UserManager
) : AdminApi {

    /**
     * Lazy, so each wrapper is built on first use. The parent-profile variants go through
     * getParentProfileManager, which below API 24 returns this same manager.
     */
    override val userRestrictionsApi: FeatureToggles by lazy {
        ApnStoreAction(devicePolicyManager, adminComponent, userManager)
    }
    override val parentProfileUserRestrictionsApi: FeatureToggles by lazy {
        ApnStoreAction(
            devicePolicyManager.getParentProfileManager(),
            adminComponent,
            userManager
        )
    }
    override val passwordApi: PasswordPolicyApi by lazy {
        ApnDataSource(devicePolicyManager, adminComponent)
    }

    override val parentProfilePasswordApi: PasswordPolicyApi by lazy {
        ApnDataSource(devicePolicyManager.getParentProfileManager(), adminComponent)
    }
    override val keyguardPolicyApi: KeyguardPolicyApi by lazy {
        DeviceKeyguardPolicyApi(devicePolicyManager, adminComponent)
    }
    override val parentProfileKeyguardPolicyApi: DeviceKeyguardPolicyApi by lazy {
        DeviceKeyguardPolicyApi(devicePolicyManager.getParentProfileManager(), adminComponent)
    }
    override val lockScreenApi: TimeoutController by lazy {
        NetworkOwner(devicePolicyManager, adminComponent)
    }
    override val parentProfileLockScreenApi: TimeoutController by lazy {
        NetworkOwner(devicePolicyManager.getParentProfileManager(), adminComponent)
    }

    /**
     * If an admin is already active, the filter empties the Maybe and this completes at once.
     * Otherwise it completes only when the event bus reports the admin as enabled.
     */
    override fun getAccountsCompletable(): Completable =
        Maybe.fromCallable { isAnyAdminActive }
            .filter { isActive -> !isActive }
            .flatMapCompletable { eventBus.awaitAdminEnabled() }

    override val isDeviceOwner: Boolean
         get() = devicePolicyManager.isDeviceOwnerApp(packageName)

    override val isProfileOwner: Boolean
         get() = devicePolicyManager.isProfileOwnerApp(packageName)

    override val isDeviceOrProfileOwner: Boolean
         get() = isDeviceOwner || isProfileOwner

    /**
     * A device owner counts as active even when isAdminActive is not consulted.
     */
    override val isAnyAdminActive: Boolean
         get() = isDeviceOwner || devicePolicyManager.isAdminActive(adminComponent)

    /**
     * Flag 0 sets no extra wipe options, so reset-protection data is not erased.
     */
    override fun wipeDevice() = devicePolicyManager.wipeData(0)

    override fun wipeParentProfile() {
        // This calls getParentProfileInstance directly, without the below-API-24 fallback of
        // getParentProfileManager.
        val parentProfileManager = devicePolicyManager.getParentProfileInstance(adminComponent)
        // API 34 and later use wipe(). Older releases use wipeData, which also erases
        // reset-protection data.
        if (BuildVersion.isAtLeastApi34())
            parentProfileManager.wipe()
        else
            parentProfileManager.wipeData(DevicePolicyManager.WIPE_RESET_PROTECTION_DATA)
    }

    /**
     * Below API 34, factory reset protection data is erased together with the device.
     */
    override fun wipeWithProtection() {
        if (BuildVersion.isAtLeastApi34()) {
            devicePolicyManager.wipe()
        } else {
            devicePolicyManager.wipeData(DevicePolicyManager.WIPE_RESET_PROTECTION_DATA)
        }
    }

    /**
     * A missing setting reads as 0, which means not provisioned.
     */
    override val isDeviceProvisioned: Boolean
         get() = Settings.Global.getInt(contentResolver, Settings.Global.DEVICE_PROVISIONED, 0) != 0

    /**
     * On API 24+, the platform decides. On API 23 before provisioning, this is true when no active
     * admin package is a device or profile owner, and a null admin list counts as none. Every
     * other case, including API 23 after provisioning, gives false.
     */
    override val isNoOtherAdminActive: Boolean
         get() = when {
            versionApi.isAtLeastApi24() -> devicePolicyManager.isManagedProvisioningAllowed
            versionApi.isAtLeastApi23() && !isDeviceProvisioned -> devicePolicyManager.activeAdmins
                ?.map(ComponentName::getPackageName)
                ?.all { admin: String? ->
                    !devicePolicyManager.isDeviceOwnerApp(admin) && !devicePolicyManager.isProfileOwnerApp(
                        admin
                    )
                } ?: true

            else -> false
        }

    /**
     * Returns package names of active admins other than this app, each listed once. Returns an
     * empty list when the platform reports no admins.
     */
    override fun getOtherAdminPackages(): List<String> {
        return devicePolicyManager.activeAdmins
                ?.map(ComponentName::getPackageName)
                ?.distinct()
                ?.filter { it != adminComponent.packageName }
                ?: emptyList()
    }

    /**
     * Both calls require this app to be the profile owner of the calling profile.
     */
    override fun configureProfile() {
        devicePolicyManager.setProfileName(
            adminComponent,
            stringResources.profileName
        )
        devicePolicyManager.setProfileEnabled(adminComponent)
    }

    /**
     * Below API 30, the platform has no such state, so the result is always false.
     */
    override fun isOrganizationOwnedWithManagedProfile(): Boolean =
        if (versionApi.isAtLeastApi30()) {
            devicePolicyManager.isOrganizationOwnedDeviceWithManagedProfile
        } else {
            false
        }

    /**
     * Below API 24, this does nothing.
     */
    override fun setLockScreenInfo(lockScreenInfo: String?) {
        if (versionApi.isAtLeastApi24()) {
            devicePolicyManager.setDeviceOwnerLockScreenInfo(adminComponent, lockScreenInfo)
        }
    }

    /**
     * Only accounts of type "com.google.work" are counted. No such accounts means false.
     */
    override val hasWorkAccount: Boolean
        @Suppress("DEPRECATION")
        get() = accountManager.getAccountsByType("com.google.work")
            .isNotEmpty()

    /**
     * True when this admin has set at least one restriction for the package.
     */
    override fun hasApplicationRestrictions(packageName: String): Boolean {
        return !devicePolicyManager
            .getApplicationRestrictions(adminComponent, packageName)
            .isEmpty
    }

    /**
     * Makes the activity the persistent handler for MAIN/HOME/DEFAULT intents, so Home opens it
     * without a chooser.
     */
    override fun setHomeActivity(packageName: String, activityClass: String) {
        val intentFilter = IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        devicePolicyManager.addPersistentPreferredActivity(
            adminComponent,
            intentFilter,
            ComponentName(packageName, activityClass)
        )
    }

    /**
     * Removes every persistent preferred activity this admin set for the package. This includes a
     * home activity set by setHomeActivity.
     */
    override fun clearPersistentPreferredActivities(packageName: String) {
        devicePolicyManager.clearPackagePersistentPreferredActivities(
            adminComponent,
            packageName
        )
    }

    /**
     * A null bundle removes all restrictions for the package.
     */
    override fun clearApplicationRestrictions(packageName: String) {
        devicePolicyManager.setApplicationRestrictions(
            adminComponent,
            packageName,
            null
        )
    }

    /**
     * Only always-on VPN is cleared, and only on API 24+.
     */
    override fun clearOwnerSettings() {
        if (versionApi.isAtLeastApi24()) {
            PolicyAccessUtils.clearAlwaysOnVpn(devicePolicyManager, adminComponent)
        }
    }

    /**
     * The timeout is in milliseconds. Below API 30, this does nothing.
     */
    override fun setManagedProfileMaximumTimeOff(timeoutMsec: Long) {
        if (BuildVersion.isAtLeastApi30()) {
            devicePolicyManager.setManagedProfileMaximumTimeOff(adminComponent, timeoutMsec)
        }
    }

    @Deprecated("This works only prior to Android P")
    override fun setLocationMode(mode: LocationMode) {
        // From API 28 on, nothing is written. DO_NOT_REQUIRE never writes anything, so the current
        // mode stays.
        if (!versionApi.isAtLeastApi28() &&
            mode != LocationMode.DO_NOT_REQUIRE
        ) {
            devicePolicyManager.setSecureSetting(
                adminComponent,
                Settings.Secure.LOCATION_MODE,
                mode.code.toString()
            )
        }
    }

    /**
     * Lets the personal profile resolve this action to activities in the managed profile.
     */
    override fun addCrossProfileDisableSupportFilter() {
        val intentFilter = IntentFilter("pl.solberia.mimetec.action.DISABLE_SOLBERIA_MDM_SUPPORT_ACTIVITY")
        devicePolicyManager.addCrossProfileIntentFilter(
            adminComponent,
            intentFilter,
            DevicePolicyManager.FLAG_PARENT_CAN_ACCESS_MANAGED
        )
    }

    override fun setPermittedAccessibilityServices(packageList: List<String>) {
        // The platform returns false and keeps the old policy when the list omits an already
        // enabled non-system service. That case surfaces here as IllegalArgumentException.
        val wereAllPermitted = devicePolicyManager
            .setPermittedAccessibilityServices(
                adminComponent,
                packageList
            )
        if (!wereAllPermitted) {
            throw IllegalArgumentException("Packages list didn't contain every enabled non-system accessibility service")
        }
    }

    override fun setPermittedInputMethods(packageList: List<String>) {
        // Same contract as accessibility services, applied to input methods.
        val wereAllPermitted = devicePolicyManager
            .setPermittedInputMethods(adminComponent, packageList)
        if (!wereAllPermitted)
            throw IllegalArgumentException("Packages list didn't contain every enabled non-system input method service")
    }

    override fun setCameraDisabled(disabled: Boolean) =
        devicePolicyManager.setCameraDisabled(adminComponent, disabled)

    override fun setBackupServiceEnabled(enabled: Boolean) {
        // Below API 26, this does nothing.
        if (BuildVersion.isAtLeastApi26()) {
            devicePolicyManager.setBackupServiceEnabled(adminComponent, enabled)
        }
    }

    override fun setScreenCaptureDisabled(disabled: Boolean) {
        devicePolicyManager.setScreenCaptureDisabled(adminComponent, disabled.not())
    }

    override fun setPersonalAppsSuspended(suspended: Boolean) {
        // Below API 30, this does nothing.
        if (BuildVersion.isAtLeastApi30()) {
            devicePolicyManager.setPersonalAppsSuspended(adminComponent, suspended)
        }
    }

    override fun setAutoTimeEnabledCompat(enabled: Boolean) {
        // Below API 30, setAutoTimeRequired is used instead. That API can force automatic time on,
        // but passing false only lifts the requirement.
        if (versionApi.isAtLeastApi30()) {
            devicePolicyManager.setAutoTimeEnabled(adminComponent, enabled)
        } else {
            devicePolicyManager.setAutoTimeRequired(adminComponent, enabled)
        }
    }

    @SuppressLint("NewApi")
    override fun setPermissionGrantState(packageName: String, permission: String, state: PermissionState) {
        // Below API 23, the state is not applied.
        if (versionApi.isAtLeastApi23()) {
            val systemState: Int = when (state) {
                PermissionState.DEFAULT -> DevicePolicyManager.PERMISSION_GRANT_STATE_DEFAULT
                PermissionState.GRANTED -> DevicePolicyManager.PERMISSION_GRANT_STATE_GRANTED
                PermissionState.DENIED -> DevicePolicyManager.PERMISSION_GRANT_STATE_DENIED
            }
            // Writes only when the requested state differs from the current one, so repeating the
            // same state causes no platform write.
            if (systemState != devicePolicyManager.getPermissionGrantState(
                    adminComponent,
                    packageName,
                    permission
                )
            ) {
                setPermissionGrant(
                    devicePolicyManager,
                    adminComponent,
                    packageName,
                    permission,
                    systemState
                )
            }
        }
    }

    override fun setWifiLockdownEnabled(enabled: Boolean) {
        if (versionApi.isAtLeastApi23()) {
            // Global settings take strings, so "1" means on and "0" means off.
            val symbol = if (enabled) "1" else "0"
            @Suppress("InlinedApi")
            devicePolicyManager.setGlobalSetting(
                adminComponent,
                Settings.Global.WIFI_DEVICE_OWNER_CONFIGS_LOCKDOWN, symbol
            )
        }
    }

    override fun setGoogleAccountManagementDisabled(disabled: Boolean) {
        devicePolicyManager.setAccountManagementDisabled(
            adminComponent,
            "com.google",
            disabled.not()
        )
    }

    override fun setWorkAccountManagementDisabled(disabled: Boolean) {
        devicePolicyManager.setAccountManagementDisabled(
            adminComponent,
            "com.google.work",
            disabled.not()
        )
    }

    override fun reboot() {
        devicePolicyManager.reboot(adminComponent)
    }

    override fun setWifiSleepPolicy(setting: String) {
        // Any string other than the two known keys falls back to the default sleep policy.
        val number: Int = when (setting) {
            "keep_always" -> Settings.Global.WIFI_SLEEP_POLICY_NEVER
            "keep_on_charging" -> Settings.Global.WIFI_SLEEP_POLICY_NEVER_WHILE_PLUGGED
            else -> Settings.Global.WIFI_SLEEP_POLICY_DEFAULT
        }
        devicePolicyManager.setGlobalSetting(
            adminComponent,
            Settings.Global.WIFI_SLEEP_POLICY, number.toString()
        )
    }

    override fun setAutoTimeZoneEnabled(enabled: Boolean) {
        if (BuildVersion.isAtLeastApi30()) {
            devicePolicyManager.setAutoTimeZoneEnabled(adminComponent, enabled)
        } else {
            // Below API 30, this writes the global setting directly as "1" or "0".
            devicePolicyManager.setGlobalSetting(
                adminComponent,
                Settings.Global.AUTO_TIME_ZONE,
                if (enabled) "1" else "0"
            )
        }
    }

    override fun setLocationEnabled(enabled: Boolean) {
        // Below API 30, this does nothing.
        if (BuildVersion.isAtLeastApi30()) {
            devicePolicyManager.setLocationEnabled(adminComponent, enabled)
        }
    }

    override fun setParentPermittedInputMethods(packageList: List<String>) {
        // Same contract as setPermittedInputMethods, but on the parent manager. Below API 24, that
        // is this manager itself.
        val wereAllPermitted = devicePolicyManager
            .getParentProfileManager()
            .setPermittedInputMethods(adminComponent, packageList)
        if (!wereAllPermitted) {
            throw IllegalArgumentException("Packages list didn't contain every enabled non-system input method service")
        }
    }

    override fun setParentCameraDisabled(disabled: Boolean) {
        devicePolicyManager
            .getParentProfileManager()
            .setCameraDisabled(adminComponent, disabled)
    }

    override fun setPermissionPolicyChecked(policy: Int) {
        if (versionApi.isAtLeastApi23()) {
            // On API 23+, a value outside the three platform constants throws
            // IllegalArgumentException. Below API 23, any value is ignored without checking.
            require(policy in arrayOf(
                DevicePolicyManager.PERMISSION_POLICY_PROMPT,
                DevicePolicyManager.PERMISSION_POLICY_AUTO_DENY,
                DevicePolicyManager.PERMISSION_POLICY_AUTO_GRANT
            ))
            devicePolicyManager.setPermissionPolicy(adminComponent, policy)
        }
    }

    override fun setPermissionPolicy(policy: AdminApi.PermissionPolicy) {
        if (versionApi.isAtLeastApi23()) {
            val systemPolicy = when (policy) {
                AdminApi.PermissionPolicy.PROMPT -> DevicePolicyManager.PERMISSION_POLICY_PROMPT
                AdminApi.PermissionPolicy.AUTO_GRANT -> DevicePolicyManager.PERMISSION_POLICY_AUTO_GRANT
                AdminApi.PermissionPolicy.AUTO_DENY -> DevicePolicyManager.PERMISSION_POLICY_AUTO_DENY
            }
            devicePolicyManager.setPermissionPolicy(adminComponent, systemPolicy)
        }
    }

    override fun setAlwaysOnVpn(
        packageName: String,
        lockdown: Boolean,
        allowedPackages: Set<String>?
    ) {
        // On API 29+, this app's own package is always added to the lockdown allowlist, and a null
        // allowlist counts as empty. On API 24–28, only the VPN package is passed, so lockdown and
        // the allowlist are not applied. Below API 24, nothing happens.
        if (BuildVersion.isAtLeastApi29()) {
            devicePolicyManager
                .setAlwaysOnVpnPackage(
                    adminComponent,
                    packageName,
                    lockdown,
                    setOf(adminComponent.packageName).plus(allowedPackages.orEmpty())
                )
        } else if (versionApi.isAtLeastApi24()) {
            setAlwaysOnVpn(
                devicePolicyManager,
                adminComponent,
                packageName
            )
        }
    }

    override fun setCrossProfileContactsSearchDisabled(disabled: Boolean) {
        if (versionApi.isAtLeastApi24()) {
            devicePolicyManager.setCrossProfileContactsSearchDisabled(
                adminComponent,
                disabled.not()
            )
        }
    }

    override fun setCrossProfileCallerIdDisabled(disabled: Boolean) {
        devicePolicyManager.setCrossProfileCallerIdDisabled(adminComponent, disabled.not())
    }

    override fun setBluetoothContactSharingDisabled(disabled: Boolean) {
        if (versionApi.isAtLeastApi23()) {
            devicePolicyManager.setBluetoothContactSharingDisabled(adminComponent, disabled.not())
        }
    }

    override fun setCrossProfilePackages(packages: List<String>) {
        if (versionApi.isAtLeastApi28()) {
            @Suppress("DEPRECATION")
            devicePolicyManager.setMeteredDisabledPackages(adminComponent, packages)
        }
    }

    // Parent profile instance where available, otherwise the given manager itself
    fun DevicePolicyManager.getParentProfileManager(): DevicePolicyManager =
        if (versionApi.isAtLeastApi24()) {
            // Uses this class's adminComponent, not one tied to the receiver.
            getParentProfileInstance(adminComponent)
        } else {
            this
        }
}
