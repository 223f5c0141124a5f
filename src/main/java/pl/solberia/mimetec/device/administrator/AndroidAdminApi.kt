/*
 * Implements AdminApi on top of the platform DevicePolicyManager, and every call passes the one
 * admin component given at construction. Sub-APIs for user restrictions, passwords, keyguard
 * features, lock-screen timeouts and camera switches are built lazily. Each comes in two forms:
 * one bound to this manager and one bound to the manager returned by the getParentProfileManager
 * extension at the end of the class. Most setters first check the API level and do nothing on
 * older releases, so the call returns with no effect and no error. Activation runs through
 * AdminEventBus: setActive publishes a state, and getAccountsCompletable waits for ENABLED when no
 * admin is active yet.
 */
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
import app.devicecontrol.PasswordPolicy2 as PasswordPolicyApi
import app.connectivity.model.FeatureFlags
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import app.devicecontrol.TimeoutController
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.api.AdminRestrictions
import pl.solberia.mimetec.domain.ByteConstants
import pl.solberia.mimetec.domain.api.KeyguardPolicyApi
import pl.solberia.mimetec.domain.api.RestrictionSwitches
import pl.solberia.mimetec.domain.autoenroll.AdminEventBus
import pl.solberia.mimetec.domain.location.LocationMode
import pl.solberia.mimetec.domain.permission.PermissionState
import texts.StringResources
import app.services.VersionApi

/**
 * Lint's NewApi check is off for the whole class, so the versionApi and BuildVersion checks
 * written in each method are the only API-level guards.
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
     * Built on first access and then reused; bound to the admin's own manager, so it acts on the
     * calling user or profile.
     */
    override val userRestrictionsApi: FeatureToggles by lazy {
        ApnStoreAction(devicePolicyManager, adminComponent, userManager)
    }
    /**
     * Same toggles, applied through the parent-profile manager; below API 24
     * getParentProfileManager returns the own manager, so this then acts on the same user as
     * userRestrictionsApi.
     */
    override val parentProfileUserRestrictionsApi: FeatureToggles by lazy {
        ApnStoreAction(
            devicePolicyManager.getParentProfileManager(),
            adminComponent,
            userManager
        )
    }
    /**
     * The same instance is returned by getPasswordPolicy and getPasswordPolicyOrNull, so the
     * OrNull variant never yields null here.
     */
    override val passwordApi: PasswordPolicyApi by lazy {
        ApnDataSource(devicePolicyManager, adminComponent)
    }

    /**
     * Password policy applied through the parent-profile manager, with the same below-API-24
     * fallback to the own manager.
     */
    override val parentProfilePasswordApi: PasswordPolicyApi by lazy {
        ApnDataSource(devicePolicyManager.getParentProfileManager(), adminComponent)
    }
    /**
     * getDeviceKeyguardPolicyApi does not return this instance; it builds a new one on each call.
     */
    override val keyguardPolicyApi: KeyguardPolicyApi by lazy {
        DeviceKeyguardPolicyApi(devicePolicyManager, adminComponent)
    }
    /**
     * Declared with the concrete DeviceKeyguardPolicyApi type rather than the KeyguardPolicyApi
     * interface used for the own-profile variant.
     */
    override val parentProfileKeyguardPolicyApi: DeviceKeyguardPolicyApi by lazy {
        DeviceKeyguardPolicyApi(devicePolicyManager.getParentProfileManager(), adminComponent)
    }
    /**
     * Returned by getTimeoutController.
     */
    override val lockScreenApi: TimeoutController by lazy {
        NetworkOwner(devicePolicyManager, adminComponent)
    }
    /**
     * Camera and related switches for the own profile; the parent-profile counterpart is reachable
     * only through legacyPolicies.
     */
    override val camera: RestrictionSwitches by lazy {
        UserRestrictionSwitches(devicePolicyManager, adminComponent)
    }
    /**
     * Private, so callers reach it only through legacyPolicies.
     */
    private val parentProfileRestrictionSwitches: RestrictionSwitches by lazy {
        UserRestrictionSwitches(devicePolicyManager.getParentProfileManager(), adminComponent)
    }
    override fun legacyPolicies(): RestrictionSwitches = parentProfileRestrictionSwitches

    // Below API 30 a profile owner runs only in a managed profile.
    override fun isManagedProfile(): Boolean =
        if (versionApi.isAtLeastApi30()) userManager.isManagedProfile else isProfileOwner()

    /**
     * Returned by getTimeout, while getTimeoutController returns the own-profile lockScreenApi.
     */
    override val parentProfileLockScreenApi: TimeoutController by lazy {
        NetworkOwner(devicePolicyManager.getParentProfileManager(), adminComponent)
    }

    /**
     * isAnyAdminActive is read at subscription time. If an admin is already active, the filter
     * drops true, the Maybe is empty and flatMapCompletable completes at once. Otherwise the
     * result waits for the first ENABLED state on the bus, for example one published by
     * setActive(true). If the relay ends without one, firstOrError fails with
     * NoSuchElementException.
     */
    override fun getAccountsCompletable(): Completable =
        Maybe.fromCallable { isAnyAdminActive }
            .filter { isActive -> !isActive }
            .flatMapCompletable { eventBus.stateRelay().filter { it == AdminEventBus.State.ENABLED }.firstOrError().ignoreElement() }

    /**
     * Checks ownership by this agent's package name, not by the admin component.
     */
    override fun isDeviceOwner(): Boolean =
         devicePolicyManager.isDeviceOwnerApp(packageName)

    override fun isProfileOwner(): Boolean =
         devicePolicyManager.isProfileOwnerApp(packageName)

    /**
     * True for either ownership; the admin-active state is not consulted.
     */
    override val isDeviceOrProfileOwner: Boolean
         get() = isDeviceOwner() || isProfileOwner()

    /**
     * A device owner short-circuits; any other case depends on whether this admin component is
     * active.
     */
    override val isAnyAdminActive: Boolean
         get() = isDeviceOwner() || devicePolicyManager.isAdminActive(adminComponent)

    /**
     * Flags 0 requests no extra wipe options; wipeWithProtection, by contrast, asks to clear the
     * reset protection data.
     */
    override fun wipeDevice() = devicePolicyManager.wipeData(0)

    /**
     * Wipes through the parent-profile instance; on API 34 and up the helper does the wipe, and
     * below that wipeData also asks to clear the reset protection data.
     */
    override fun wipeParentProfile() {
        // Calls the platform's getParentProfileInstance directly, not the getParentProfileManager
        // extension, so there is no below-API-24 fallback to the own manager.
        val parentProfileManager = devicePolicyManager.getParentProfileInstance(adminComponent)
        if (BuildVersion.isAtLeastApi34())
            AdminWipeHelper.wipe(parentProfileManager)
        else
            parentProfileManager.wipeData(DevicePolicyManager.WIPE_RESET_PROTECTION_DATA)
    }

    /**
     * Same split as wipeParentProfile, but on the admin's own manager.
     */
    override fun wipeWithProtection() {
        if (BuildVersion.isAtLeastApi34()) {
            AdminWipeHelper.wipe(devicePolicyManager)
        } else {
            devicePolicyManager.wipeData(DevicePolicyManager.WIPE_RESET_PROTECTION_DATA)
        }
    }

    /**
     * A missing setting defaults to 0 and reads as not provisioned; any non-zero value counts as
     * provisioned.
     */
    override val isDeviceProvisioned: Boolean
         get() = Settings.Global.getInt(contentResolver, Settings.Global.DEVICE_PROVISIONED, 0) != 0

    /**
     * There are three cases by API level. From 24 on, the helper decides. On 23 before
     * provisioning, the result is true when no active admin package is a device or profile owner,
     * and also when the admin list is null. In every other case, including 23 after provisioning,
     * the result is false. Example: on API 23 before setup, active admins a and b where b is a
     * profile owner fail the all check on b, giving false.
     */
    override val isNoOtherAdminActive: Boolean
         get() = when {
            versionApi.isAtLeastApi24() -> AdminProvisioningHelper.isManagedProvisioningAllowed(devicePolicyManager)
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
     * One package can register several admin components, so names are de-duplicated, and this
     * agent's package is dropped. Example: components a/X, a/Y and own/Z give [a]. A null admin
     * list gives an empty list.
     */
    override fun getOtherAdminPackages(): List<String> {
        return devicePolicyManager.activeAdmins
                ?.map(ComponentName::getPackageName)
                ?.distinct()
                ?.filter { it != adminComponent.packageName }
                ?: emptyList()
    }

    /**
     * Names the profile after the app before enabling it, so the profile shows under that name
     * once enabled.
     */
    override fun configureProfile() {
        devicePolicyManager.setProfileName(
            adminComponent,
            stringResources.appName
        )
        devicePolicyManager.setProfileEnabled(adminComponent)
    }

    /**
     * Organization-owned managed profiles exist only from API 30, so older releases read false.
     */
    override fun isOrganizationOwnedWithManagedProfile(): Boolean =
        if (versionApi.isAtLeastApi30()) {
            devicePolicyManager.isOrganizationOwnedDeviceWithManagedProfile
        } else {
            false
        }

    /**
     * A null value clears the lock-screen message; below API 24 nothing is set.
     */
    override fun setLockScreenInfo(lockScreenInfo: String?) {
        if (versionApi.isAtLeastApi24()) {
            devicePolicyManager.setDeviceOwnerLockScreenInfo(adminComponent, lockScreenInfo)
        }
    }

    /**
     * getAccountsByType returns an empty array when there are none, so the result is true only
     * when at least one "com.google.work" account exists.
     */
    override val hasWorkAccount: Boolean
        @Suppress("DEPRECATION")
        get() = accountManager.getAccountsByType("com.google.work")
            .isNotEmpty()

    /**
     * Reads the restrictions this admin set for that package; an empty bundle means none are set.
     */
    override fun hasApplicationRestrictions(packageName: String): Boolean {
        return !devicePolicyManager
            .getApplicationRestrictions(adminComponent, packageName)
            .isEmpty
    }

    /**
     * MAIN with HOME and DEFAULT is the launcher intent, so the given activity becomes the
     * persistent home and the chooser is skipped. It stays until
     * clearPersistentPreferredActivities is called for the same package.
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
     * Removes every persistent preferred activity this admin set for that package, including a
     * home set by setHomeActivity or setHomeApp.
     */
    override fun clearPersistentPreferredActivities(packageName: String) {
        devicePolicyManager.clearPackagePersistentPreferredActivities(
            adminComponent,
            packageName
        )
    }

    /**
     * A null bundle removes all restrictions for the package, so hasApplicationRestrictions then
     * returns false.
     */
    override fun clearApplicationRestrictions(packageName: String) {
        devicePolicyManager.setApplicationRestrictions(
            adminComponent,
            packageName,
            null
        )
    }

    /**
     * Only the always-on VPN is cleared, and only on API 24 and up.
     */
    override fun clearOwnerSettings() {
        if (versionApi.isAtLeastApi24()) {
            PolicyAccessUtils.clearAlwaysOnVpn(devicePolicyManager, adminComponent)
        }
    }

    /**
     * Below API 30 the call is skipped silently.
     */
    override fun setManagedProfileMaximumTimeOff(timeoutMsec: Long) {
        if (BuildVersion.isAtLeastApi30()) {
            devicePolicyManager.setManagedProfileMaximumTimeOff(adminComponent, timeoutMsec)
        }
    }

    /**
     * Writes the mode's numeric code into the secure LOCATION_MODE setting. Nothing is written on
     * API 28 and up, or for DO_NOT_REQUIRE, which leaves the current mode as it is.
     */
    @Deprecated("This works only prior to Android P")
    override fun setLocationMode(mode: LocationMode) {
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
     * Lets this action, started in the managed profile, resolve to activities in the personal (parent) profile.
     */
    override fun addCrossProfileDisableSupportFilter() {
        // The filter matches on the action alone, with no category or data.
        val intentFilter = IntentFilter("pl.solberia.mimetec.action.DISABLE_SOLBERIA_MDM_SUPPORT_ACTIVITY")
        devicePolicyManager.addCrossProfileIntentFilter(
            adminComponent,
            intentFilter,
            DevicePolicyManager.FLAG_PARENT_CAN_ACCESS_MANAGED
        )
    }

    /**
     * A null list permits every accessibility service. The platform returns false when the list
     * leaves out an enabled non-system service, and this method turns that into an
     * IllegalArgumentException for the caller.
     */
    override fun setPermittedAccessibilityServices(packageList: List<String>?) {
        val wereAllPermitted = devicePolicyManager
            .setPermittedAccessibilityServices(
                adminComponent,
                packageList
            )
        if (!wereAllPermitted) {
            throw IllegalArgumentException("Packages list didn't contain every enabled non-system accessibility service")
        }
    }

    /**
     * Same contract as setPermittedAccessibilityServices: null permits all, and a false result
     * from the platform becomes IllegalArgumentException.
     */
    override fun setPermittedInputMethods(packageList: List<String>?) {
        val wereAllPermitted = devicePolicyManager
            .setPermittedInputMethods(adminComponent, packageList)
        if (!wereAllPermitted)
            throw IllegalArgumentException("Packages list didn't contain every enabled non-system input method service")
    }

    override fun setCameraDisabled(disabled: Boolean) =
        devicePolicyManager.setCameraDisabled(adminComponent, disabled)

    /**
     * Below API 26 the backup setting is left unchanged.
     */
    override fun setBackupServiceEnabled(enabled: Boolean) {
        if (BuildVersion.isAtLeastApi26()) {
            devicePolicyManager.setBackupServiceEnabled(adminComponent, enabled)
        }
    }

    override fun setScreenCaptureDisabled(disabled: Boolean) {
        devicePolicyManager.setScreenCaptureDisabled(adminComponent, disabled.not())
    }

    /**
     * Only from API 30; older releases ignore the request.
     */
    override fun setPersonalAppsSuspended(suspended: Boolean) {
        if (BuildVersion.isAtLeastApi30()) {
            devicePolicyManager.setPersonalAppsSuspended(adminComponent, suspended)
        }
    }

    /**
     * setAutoTimeEnabled exists only from API 30; before that, setAutoTimeRequired forces
     * automatic time when true and lifts the requirement when false.
     */
    override fun setAutoTimeEnabledCompat(enabled: Boolean) {
        if (versionApi.isAtLeastApi30()) {
            devicePolicyManager.setAutoTimeEnabled(adminComponent, enabled)
        } else {
            devicePolicyManager.setAutoTimeRequired(adminComponent, enabled)
        }
    }

    @SuppressLint("NewApi")
    override fun setPermissionGrantState(packageName: String, permission: String, state: PermissionState) {
        if (versionApi.isAtLeastApi23()) {
            // The when is exhaustive over PermissionState, so a new enum value will not compile
            // until it is mapped here.
            val systemState: Int = when (state) {
                PermissionState.DEFAULT -> DevicePolicyManager.PERMISSION_GRANT_STATE_DEFAULT
                PermissionState.GRANTED -> DevicePolicyManager.PERMISSION_GRANT_STATE_GRANTED
                PermissionState.DENIED -> DevicePolicyManager.PERMISSION_GRANT_STATE_DENIED
            }
            // The helper is called only when the current grant state differs from the requested
            // one. Repeating a state is a no-op: a permission already GRANTED with state GRANTED
            // skips the helper, while DEFAULT on it hands the decision back to the user.
            if (systemState != devicePolicyManager.getPermissionGrantState(
                    adminComponent,
                    packageName,
                    permission
                )
            ) {
                AdminPermissionGrantHelper.setPermissionGrant(
                    devicePolicyManager,
                    adminComponent,
                    packageName,
                    permission,
                    systemState
                )
            }
        }
    }

    /**
     * Stored in the global setting as "1" or "0"; below API 23 nothing is written.
     */
    override fun setWifiLockdownEnabled(enabled: Boolean) {
        if (versionApi.isAtLeastApi23()) {
            val symbol = if (enabled) "1" else "0"
            @Suppress("InlinedApi")
            devicePolicyManager.setGlobalSetting(
                adminComponent,
                Settings.Global.WIFI_DEVICE_OWNER_CONFIGS_LOCKDOWN, symbol
            )
        }
    }

    /**
     * Applies to the "com.google" account type only; setWorkAccountManagementDisabled does the
     * same for "com.google.work".
     */
    override fun setGoogleAccountManagementDisabled(disabled: Boolean) {
        devicePolicyManager.setAccountManagementDisabled(
            adminComponent,
            "com.google",
            disabled
        )
    }

    override fun setWorkAccountManagementDisabled(disabled: Boolean) {
        devicePolicyManager.setAccountManagementDisabled(
            adminComponent,
            "com.google.work",
            disabled
        )
    }

    override fun reboot() {
        devicePolicyManager.reboot(adminComponent)
    }

    /**
     * Any string other than the two known ones falls back to the default policy. Example:
     * "keep_on_charging" maps to WIFI_SLEEP_POLICY_NEVER_WHILE_PLUGGED, and that constant's number
     * is written as text.
     */
    override fun setWifiSleepPolicy(setting: String) {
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

    /**
     * Before API 30 the global AUTO_TIME_ZONE setting is written directly as "1" or "0".
     */
    override fun setAutoTimeZoneEnabled(enabled: Boolean) {
        if (BuildVersion.isAtLeastApi30()) {
            devicePolicyManager.setAutoTimeZoneEnabled(adminComponent, enabled)
        } else {
            devicePolicyManager.setGlobalSetting(
                adminComponent,
                Settings.Global.AUTO_TIME_ZONE,
                if (enabled) "1" else "0"
            )
        }
    }

    /**
     * Only from API 30; older releases leave location unchanged.
     */
    override fun setLocationEnabled(enabled: Boolean) {
        if (BuildVersion.isAtLeastApi30()) {
            devicePolicyManager.setLocationEnabled(adminComponent, enabled)
        }
    }

    /**
     * Same contract as setPermittedInputMethods, but applied through the parent-profile manager.
     */
    override fun setParentPermittedInputMethods(packageList: List<String>?) {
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

    /**
     * require throws IllegalArgumentException before anything is written when the int is not one
     * of the three policy constants. Below API 23 the value is neither checked nor set.
     */
    override fun setPermissionPolicyChecked(policy: Int) {
        if (versionApi.isAtLeastApi23()) {
            require(policy in arrayOf(
                DevicePolicyManager.PERMISSION_POLICY_PROMPT,
                DevicePolicyManager.PERMISSION_POLICY_AUTO_DENY,
                DevicePolicyManager.PERMISSION_POLICY_AUTO_GRANT
            ))
            devicePolicyManager.setPermissionPolicy(adminComponent, policy)
        }
    }

    /**
     * Typed counterpart of setPermissionPolicyChecked; the exhaustive when makes the range check
     * unnecessary.
     */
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

    /**
     * From API 29 on, the allowlist always contains this agent's own package plus allowedPackages,
     * where null counts as empty. Example: {x} becomes {own, x}. Under lockdown the agent
     * therefore keeps network access. On API 24 to 28 the helper receives only the VPN package, so
     * lockdown and the allowlist are not passed; below 24 nothing happens.
     */
    override fun setAlwaysOnVpn(
        packageName: String,
        lockdown: Boolean,
        allowedPackages: Set<String>?
    ) {
        if (BuildVersion.isAtLeastApi29()) {
            devicePolicyManager
                .setAlwaysOnVpnPackage(
                    adminComponent,
                    packageName,
                    lockdown,
                    setOf(adminComponent.packageName).plus(allowedPackages.orEmpty())
                )
        } else if (versionApi.isAtLeastApi24()) {
            AdminVpnHelper.setAlwaysOnVpn(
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
            AdminMeteredDataHelper.setMeteredDisabledPackages(devicePolicyManager, adminComponent, packages)
        }
    }

    /**
     * Context kept for system-service and PackageManager lookups in the query methods below.
     */
    private val appContext: Context = context

    // Adds the user restriction when disabled is true and clears it otherwise.
    private fun setUserRestriction(key: String, disabled: Boolean) =
        if (disabled) devicePolicyManager.addUserRestriction(adminComponent, key)
        else devicePolicyManager.clearUserRestriction(adminComponent, key)

    /**
     * Stricter than isAnyAdminActive: the device owner must also have this admin component active.
     */
    override fun isDeviceOwnerActive(): Boolean =
        isDeviceOwner() && devicePolicyManager.isAdminActive(adminComponent)

    /**
     * Checks this agent's own package, not an arbitrary one.
     */
    override fun isLockTaskAllowed(): Boolean = devicePolicyManager.isLockTaskPermitted(packageName)

    override fun isCameraEnabled(): Boolean = !devicePolicyManager.getCameraDisabled(adminComponent)

    /**
     * True whenever a default network exists; whether it actually reaches the internet is not
     * checked.
     */
    override fun isNetworkEnabled(): Boolean =
        appContext.getSystemService(ConnectivityManager::class.java)?.activeNetwork != null

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and that is read as not
     * installed.
     */
    override fun isAppInstalled(packageName: String): Boolean = try {
        appContext.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    override fun isSafeMode(): Boolean = appContext.packageManager.isSafeMode

    /**
     * A null state (no service) and LOCK_TASK_MODE_NONE both read false, so both pinned and locked
     * modes read true.
     */
    override fun isKioskActive(): Boolean =
        appContext.getSystemService(ActivityManager::class.java)?.lockTaskModeState
            .let { it != null && it != ActivityManager.LOCK_TASK_MODE_NONE }

    /**
     * A missing KeyguardManager reads as unlocked.
     */
    override fun isDeviceLocked(): Boolean =
        appContext.getSystemService(KeyguardManager::class.java)?.isDeviceLocked ?: false

    /**
     * Same restriction as setAllowAddingAccounts, with the opposite sense of the flag.
     */
    override fun setAccountManagementDisabled(disabled: Boolean) =
        setUserRestriction(UserManager.DISALLOW_MODIFY_ACCOUNTS, disabled)

    /**
     * Re-enables account management one type at a time; types not in the list keep their current
     * state.
     */
    override fun setAccountTypesAllowed(accountTypes: List<String>) =
        accountTypes.forEach { devicePolicyManager.setAccountManagementDisabled(adminComponent, it, false) }

    /**
     * Blocks each listed type; an empty list changes nothing.
     */
    override fun setAccountTypesBlocked(accountTypes: List<String>) =
        accountTypes.forEach { devicePolicyManager.setAccountManagementDisabled(adminComponent, it, true) }

    override fun setAllowAddingAccounts(allow: Boolean) =
        setUserRestriction(UserManager.DISALLOW_MODIFY_ACCOUNTS, !allow)

    /**
     * Builds a new adapter on every call; settings changes go through userRestrictionsApi rather
     * than a direct restriction.
     */
    override fun restrictions(): AdminRestrictions = object : AdminRestrictions {
        override fun setModifyAccountsAllowed(allowed: Boolean) = setAllowAddingAccounts(allowed)
        override fun setWallpaperChangeAllowed(allowed: Boolean) =
            setUserRestriction(UserManager.DISALLOW_SET_WALLPAPER, !allowed)
        override fun setSettingsChangeAllowed(allowed: Boolean) = userRestrictionsApi.setLockRestrictionEnabled(allowed)
    }

    override fun setAppSuspended(packageName: String, suspended: Boolean, permissions: Set<String>) {
        // Suspends or unsuspends only the one named package.
        devicePolicyManager.setPackagesSuspended(adminComponent, arrayOf(packageName), suspended)
    }

    /**
     * Only hides packages; nothing here unhides them, and getBlockedApps reads the result back.
     */
    override fun setAppsHidden(packages: List<String>) =
        packages.forEach { devicePolicyManager.setApplicationHidden(adminComponent, it, true) }

    override fun setBackupEnabled(enabled: Boolean) = setBackupServiceEnabled(enabled)

    /**
     * Like the other restriction setters below, true adds the user restriction and false clears
     * it, through setUserRestriction.
     */
    override fun setBluetoothDisabled(disabled: Boolean) =
        setUserRestriction(UserManager.DISALLOW_BLUETOOTH, disabled)

    override fun setCallsDisabled(disabled: Boolean) =
        setUserRestriction(UserManager.DISALLOW_OUTGOING_CALLS, disabled)

    override fun setDefaultDialer(packageName: String) {
        // Below API 34 the platform has no such call, so this does nothing.
        if (BuildVersion.isAtLeastApi34()) {
            devicePolicyManager.setDefaultDialerApplication(packageName)
        }
    }

    // The package's HOME activity becomes the persistent home; a package without one is ignored.
    override fun setHomeApp(packageName: String) {
        // Restricting the HOME intent to the package finds that package's launcher activity, if it
        // has one.
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(packageName)
        appContext.packageManager.resolveActivity(home, 0)?.activityInfo?.let {
            setHomeActivity(packageName, it.name)
        }
    }

    /**
     * 0 turns off the wipe-after-failed-attempts limit.
     */
    override fun setMaxFailedAttempts(attempts: Int) =
        devicePolicyManager.setMaximumFailedPasswordsForWipe(adminComponent, attempts)

    /**
     * 0 removes the time-to-lock limit set by this admin.
     */
    override fun setMaximumTimeToLock(millis: Long) =
        devicePolicyManager.setMaximumTimeToLock(adminComponent, millis)

    override fun setMicrophoneDisabled(disabled: Boolean) =
        setUserRestriction(UserManager.DISALLOW_UNMUTE_MICROPHONE, disabled)

    // The packages allowed to run in lock task mode.
    override fun setPackagesAllowed(getPackagesAllowed: List<String>) =
        devicePolicyManager.setLockTaskPackages(adminComponent, getPackagesAllowed.toTypedArray())

    /**
     * Same comparison and API-23 guard as setPermissionGrantState.
     */
    override fun setPermissionState(packageName: String, permission: String, state: PermissionState) =
        setPermissionGrantState(packageName, permission, state)

    // Privacy mode keeps screen content out of captures.
    override fun setPrivacyModeEnabled(enabled: Boolean) =
        devicePolicyManager.setScreenCaptureDisabled(adminComponent, enabled)

    override fun setSecurityLoggingEnabled(enabled: Boolean) =
        devicePolicyManager.setSecurityLoggingEnabled(adminComponent, enabled)

    /**
     * Makes the package the default SMS app.
     */
    override fun setSmsApp(packageName: String) =
        devicePolicyManager.setDefaultSmsApplication(adminComponent, packageName)

    override fun setStatusBarDisabled(disabled: Boolean) {
        devicePolicyManager.setStatusBarDisabled(adminComponent, disabled)
    }

    override fun setTimeZone(timeZone: String) {
        devicePolicyManager.setTimeZone(adminComponent, timeZone)
    }

    override fun setVpnDisabled(disabled: Boolean) =
        setUserRestriction(UserManager.DISALLOW_CONFIG_VPN, disabled)

    override fun setWifiDisabled(disabled: Boolean) =
        setUserRestriction(UserManager.DISALLOW_CONFIG_WIFI, disabled)

    override fun setUsbDataDisabled(disabled: Boolean) =
        setUserRestriction(UserManager.DISALLOW_USB_FILE_TRANSFER, disabled)

    /**
     * Clears this app's own user data; the platform then kills the app, so code after the call
     * should not be relied on to run.
     */
    override fun clearAppData() {
        appContext.getSystemService(ActivityManager::class.java)?.clearApplicationUserData()
    }

    // Packages this admin has hidden, among the installed ones.
    override fun getBlockedApps(): List<String> =
        appContext.packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES)
            .map { it.packageName }
            .filter { devicePolicyManager.isApplicationHidden(adminComponent, it) }

    // Each allow flag reads the matching user restriction; no rule flag is set here.
    override fun getFeatureFlags(): FeatureFlags {
        // A restriction missing from the bundle reads false and counts as allowed. Example: with
        // DISALLOW_SMS set and no call restriction, all four SMS and MMS flags are false and both
        // call flags are true.
        val restrictions = userManager.userRestrictions
        val calls = !restrictions.getBoolean(UserManager.DISALLOW_OUTGOING_CALLS)
        val sms = !restrictions.getBoolean(UserManager.DISALLOW_SMS)
        return FeatureFlags(
            allowMobileData = !restrictions.getBoolean(UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS),
            allowIncomingCalls = calls, allowOutgoingCalls = calls,
            allowIncomingMms = sms, allowIncomingSms = sms,
            allowOutgoingMms = sms, allowOutgoingSms = sms
        )
    }

    /**
     * Alias of getFeatureFlags.
     */
    override fun getFeatures(): FeatureFlags = getFeatureFlags()

    override fun getPasswordPolicyOrNull(): PasswordPolicyApi? = passwordApi

    override fun getPasswordPolicy(): PasswordPolicyApi = passwordApi

    // The platform tells the admin receiver of password changes itself; nothing is forwarded.
    override fun reportPasswordChanged() = Unit

    /**
     * Clears this admin's reset-password token; passwordToken().isActive then reads false.
     */
    override fun resetPasswordToken() {
        devicePolicyManager.clearResetPasswordToken(adminComponent)
    }

    /**
     * Writes any key to the global settings through the admin, with no check on the key or the
     * value.
     */
    override fun setRestriction(key: String, value: String) {
        devicePolicyManager.setGlobalSetting(adminComponent, key, value)
    }

    /**
     * Sets the lock task packages to this agent's own package alone, replacing a list set by
     * setPackagesAllowed; lock task mode itself is not started here.
     */
    override fun enterKioskMode() =
        devicePolicyManager.setLockTaskPackages(adminComponent, arrayOf(packageName))

    override fun wipeData() = wipeDevice()

    override fun lockNow() = devicePolicyManager.lockNow()

    /**
     * True exactly when isDeviceProvisioned is false, that is, before setup has finished.
     */
    override fun isDeviceOwnerProvisioning(): Boolean = !isDeviceProvisioned

    override fun isAdminActive(): Boolean = devicePolicyManager.isAdminActive(adminComponent)

    /**
     * After this, isAdminActive reads false, and a device-owner check fails until the agent is
     * activated again.
     */
    override fun deactivate() = devicePolicyManager.removeActiveAdmin(adminComponent)

    /**
     * The platform sets DISALLOW_ADD_MANAGED_PROFILE for a device owner, which blocks the work
     * profile's provisioning; a device owner lifts it first. Any other admin has nothing to lift.
     */
    override fun prepareProvisioning() {
        if (isDeviceOwner()) setUserRestriction(UserManager.DISALLOW_ADD_MANAGED_PROFILE, false)
    }

    /**
     * ENABLED releases any pending getAccountsCompletable subscription.
     */
    override fun setActive(active: Boolean) =
        eventBus.publishState(if (active) AdminEventBus.State.ENABLED else AdminEventBus.State.DISABLED)

    // Any screen lock counts as a current password; sufficiency is judged against this admin's policy.
    override fun passwordState(): AdminApi.PasswordStatus = object : AdminApi.PasswordStatus {
        override fun hasCurrentPassword(): Boolean =
            appContext.getSystemService(KeyguardManager::class.java)?.isDeviceSecure ?: false
        // Measured against the password quality this admin has required.
        override fun isSufficient(): Boolean = devicePolicyManager.isActivePasswordSufficient
    }

    // Below API 26 the platform has no reset-password token: it reads inactive and is not set.
    override fun passwordToken(): AdminApi.PasswordToken = object : AdminApi.PasswordToken {
        override fun isActive(): Boolean =
            BuildVersion.isAtLeastApi26() && devicePolicyManager.isResetPasswordTokenActive(adminComponent)
        override fun reset() {
            if (BuildVersion.isAtLeastApi26())
                AdminResetTokenHelper.setResetToken(devicePolicyManager, adminComponent, ByteConstants.payload)
        }
    }

    /**
     * Matches the API-26 guard used by passwordToken.
     */
    override fun supportsPasswordToken(): Boolean = BuildVersion.isAtLeastApi26()

    /**
     * Reads the restriction for the calling user only, while clearAccountsRestriction may act on
     * the parent profile.
     */
    override fun isAccountsRestrictionSet(): Boolean =
        userManager.hasUserRestriction(UserManager.DISALLOW_MODIFY_ACCOUNTS)

    /**
     * On an organization-owned device with a managed profile, the restriction is cleared through
     * the parent-profile manager; otherwise through the own manager.
     */
    override fun clearAccountsRestriction() =
        (if (isOrganizationOwnedWithManagedProfile()) devicePolicyManager.getParentProfileManager() else devicePolicyManager)
            .clearUserRestriction(adminComponent, UserManager.DISALLOW_MODIFY_ACCOUNTS)

    /**
     * Each of the three setters below rewrites one key in the agent's own restrictions bundle; a
     * null string value is stored as null, not removed.
     */
    override fun setSystemUpdateExtended(enabled: Boolean) = putOwnRestriction { putBoolean("systemUpdateExtended", enabled) }

    override fun setRegisteredAppType(type: String?) = putOwnRestriction { putString("registeredAppType", type) }

    override fun setMdmUrl(url: String?) = putOwnRestriction { putString("mdmUrl", url) }

    // Updates one value of the agent's own application restrictions, keeping the others
    private fun putOwnRestriction(put: android.os.Bundle.() -> Unit) =
        devicePolicyManager.setApplicationRestrictions(adminComponent, packageName,
            android.os.Bundle(devicePolicyManager.getApplicationRestrictions(adminComponent, packageName)).apply(put))

    /**
     * Enabling safe mode clears DISALLOW_SAFE_BOOT; disabling it adds the restriction.
     */
    override fun setSafeModeEnabled(enabled: Boolean) = setUserRestriction(UserManager.DISALLOW_SAFE_BOOT, !enabled)

    /**
     * Not allowing removal blocks uninstalling this agent's own package.
     */
    override fun setRemovalAllowed(allowed: Boolean) =
        devicePolicyManager.setUninstallBlocked(adminComponent, packageName, !allowed)

    override fun setSdCardUnmountBlocked(blocked: Boolean) =
        setUserRestriction(UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA, blocked)

    /**
     * Allowing cellular settings clears DISALLOW_CONFIG_MOBILE_NETWORKS, which getFeatureFlags
     * also reads as allowMobileData.
     */
    override fun setCellularSettingsAllowed(allowed: Boolean) =
        setUserRestriction(UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS, !allowed)

    /**
     * Deferred: nothing is removed until subscribed, and each subscription calls removeActiveAdmin
     * again.
     */
    override fun createRemovalCompletable(): Completable =
        Completable.fromAction { devicePolicyManager.removeActiveAdmin(adminComponent) }

    override fun getTimeoutController(): TimeoutController = lockScreenApi

    override fun getTimeout(): TimeoutController = parentProfileLockScreenApi

    /**
     * Builds a fresh instance on every call on the own manager, rather than returning the cached
     * keyguardPolicyApi.
     */
    override fun getDeviceKeyguardPolicyApi(): DeviceKeyguardPolicyApi =
        DeviceKeyguardPolicyApi(devicePolicyManager, adminComponent)

    // Parent profile instance where available, otherwise the given manager itself
    fun DevicePolicyManager.getParentProfileManager(): DevicePolicyManager =
        if (versionApi.isAtLeastApi24()) {
            // The parent-profile instance exists only from API 24.
            getParentProfileInstance(adminComponent)
        } else {
            // On older releases every parent-profile API above therefore acts on the same manager
            // as its own-profile counterpart.
            this
        }
}
