/*
 * Implements RestrictionPolicy2 by delegating each method to a single Knox ApplicationPolicy call
 * and returning that call's result unchanged. The effect of each method is that of the policy call
 * it makes. Many methods, including several whose names start with "is", change device state: they
 * install, uninstall, wipe, start or stop apps, edit black- and whitelists, or add and remove home
 * shortcuts. The shortcut methods all use the com.sec.android.kiosk home package. The
 * mdmPackageName field is consulted only before stopping an app.
 */
package pl.solberia.mimetec.device.knox

import app.knox.RestrictionPolicy2
import com.samsung.android.knox.AppIdentity
import com.samsung.android.knox.application.ApplicationPolicy
import pl.solberia.mimetec.domain.application.ComponentName2

internal class KnoxApplicationRepository(
    private val mdmPackageName: String,
    private val policy: ApplicationPolicy,
    private val versionHelper: SdkVersion
) : RestrictionPolicy2 {
    /**
     * Calls clearAppPackageNameFromList and returns its result; nothing is read back.
     */
    override fun isPolicyEnabled(): Boolean = policy.clearAppPackageNameFromList()

    override fun setFlag(packageName: String, b: Boolean): Boolean =
        policy.addAppPackageNameToWhiteList(packageName, b)

    override fun isAllowedEntry(packageName: String): Boolean =
        policy.isApplicationInstalled(packageName)

    /**
     * Launches the package through startApp, with null as the second argument.
     */
    override fun isEntryBlocked(packageName: String): Boolean = policy.startApp(packageName, null)

    override fun isProtocolAllowed(packageName: String): Boolean =
        policy.addAppPackageNameToBlackList(packageName)

    /**
     * Removes the package's shortcut from the com.sec.android.kiosk home screen. addHomeShortcut
     * and getBlockedItems use the same package.
     */
    override fun isPortBlocked(pkgName: String): Boolean =
        policy.deleteHomeShortcut(pkgName, "com.sec.android.kiosk")

    /**
     * Uninstalls the package, passing false as the second argument.
     */
    override fun isAppUninstallBlocked(packageName: String): Boolean =
        policy.uninstallApplication(packageName, false)

    /**
     * Wipes the application's data and returns the policy result.
     */
    override fun isNumberBlocked(packageName: String): Boolean = policy.wipeApplicationData(packageName)

    override fun isCallBlocked(pkgName: String): Boolean =
        policy.addHomeShortcut(pkgName, "com.sec.android.kiosk")

    override fun isSmsBlocked(packageName: String): Boolean =
        policy.getApplicationStateEnabled(packageName)

    override fun isPackageAllowed(packageName: String): Boolean =
        policy.getApplicationUninstallationEnabled(packageName)

    /**
     * Takes an APK file path rather than a package name, and installs that file.
     */
    override fun isPackageBlocked(apkFilePath: String): Boolean =
        policy.installApplication(apkFilePath, false)

    // The MDM agent itself is never stopped
    override fun isUrlBlocked(packageName: String): Boolean =
        if (packageName == mdmPackageName) false else policy.stopApp(packageName)

    override fun containsInList(packageName: String, runtimePermissions: List<String>): Boolean {
        var result = false
        // Below level 17, nothing is applied and false is returned. Otherwise the result is true
        // only when applyRuntimePermissions returns 0.
        if (versionHelper.isAtLeast(17)) {
            val appIdentity = AppIdentity(packageName, null)
            result =
                policy.applyRuntimePermissions(appIdentity, runtimePermissions, 1) == 0
        }
        return result
    }

    override fun areAllAllowed(packages: List<String>): Boolean =
        policy.addPackagesToForceStopBlackList(packages)

    override fun areAllBlocked(packages: List<String>): Boolean =
        policy.removePackagesFromPreventStartBlackList(packages)

    override fun filterAllowed(packages: List<String>): List<String> =
        policy.addPackagesToPreventStartBlackList(packages)

    override fun addAllowedItem(packageName: String) =
        policy.setApplicationUninstallationEnabled(packageName)


    /**
     * Maps true to mode 1 and false to mode 0.
     */
    override fun setGlobalState(globalState: Boolean) =
        policy.setApplicationUninstallationMode(
            if (globalState) 1 else 0
        )

    override fun hasAnyBlocked(packages: List<String>): Boolean =
        policy.removePackagesFromClearDataBlackList(packages)

    override fun hasAnyAllowed(packages: List<String>): Boolean =
        policy.removePackagesFromForceStopBlackList(packages)

    override fun removeAllowedItem(packageName: String) =
        policy.setApplicationUninstallationDisabled(packageName)

    override fun removeBlockedItem(packageName: String) {
        policy.setDisableApplication(packageName)
    }

    /**
     * Builds a new list on each call, copying the package and class name of each shortcut that the
     * kiosk home package reports.
     */
    override fun getBlockedItems() = arrayListOf<ComponentName2>().apply {
        policy.getHomeShortcuts("com.sec.android.kiosk", false).forEach {
            add(ComponentName2(it.packageName, it.className))
        }
    }

    override fun addBlockedItem(packageName: String) {
        policy.setEnableApplication(packageName)
    }


    /**
     * Makes one battery-optimization whitelist call per package. The per-call results are
     * discarded, so a partial failure is not reported to the caller.
     */
    override fun setAllowedList(packageNames: List<String>) {
        packageNames.forEach {
            val simpleAppInstallData = AppIdentity(it, null)
            policy.addPackageToBatteryOptimizationWhiteList(simpleAppInstallData)
        }
    }
}
