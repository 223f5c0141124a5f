/*
 * Manages the device's lock task allowlist and lock task features through DevicePolicyManager for
 * the admin component, and reports each change to the callbacks. Package edits mostly funnel
 * through setLockTaskPackages, which always re-adds this app's own package and drops duplicates.
 * Feature edits funnel through applyFeatures, which merges new bits into the current ones and
 * reports what the device then returns. Feature calls do nothing below API 28, where lock task
 * features don't exist.
 */
package app.locktask

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import app.command3.LockTaskCallbacks
import app.management.ApplicationManager
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.locktask.LockTaskApi

class LockTaskController(
    private val dpm: DevicePolicyManager,
    private val admin: ComponentName,
    activityManager: ActivityManager,
    private val logger: LockTaskCallbacks,
    private val mapper: LockTaskFeatureMapper,
    private val packageName: String,
    private val applicationsPort: ApplicationManager,
) : LockTaskApi {

    /**
     * Appends to the current allowlist; routing through setLockTaskPackages keeps the own package
     * and removes the repeat if the name was already present.
     */
    override fun addLockTaskPackage(packageName: String) {
        val currentPackages = dpm.getLockTaskPackages(admin)
        setLockTaskPackages(currentPackages.plus(packageName).toList())
    }

    /**
     * Defers clearLockTaskPackages until subscription; kind 0 makes LockTaskRunnable call it on
     * this controller.
     */
    override fun clearLockTaskPackagesAsync(): Completable {
        return Completable.fromAction(LockTaskRunnable(0, this))
    }

    override fun clearLockTaskPackages() {
        dpm.setLockTaskPackages(admin, emptyArray())
        logger.onPackagesChanged(listOf(packageName))
    }

    /**
     * Removing this app's own package has no lasting effect, since setLockTaskPackages appends it
     * again.
     */
    override fun removeLockTaskPackage(packageName: String) {
        val filteredPackages = dpm
            .getLockTaskPackages(admin)
            .filter { it != packageName }
            .toList()
        setLockTaskPackages(filteredPackages)
    }

    override fun setOwnLockTaskPackage() {
        val updatedPackages = arrayOf(packageName)
        dpm.setLockTaskPackages(admin, updatedPackages)
        logger.onPackagesChanged(listOf(packageName))
    }

    override fun setLockTaskPackages(packages: List<String>) {
        // Example: packages [a, b, a] with own package x gives [a, b, x]; distinct keeps the first
        // occurrence of each name.
        val updatedPackages = (packages + packageName).distinct()
        val packagesList = updatedPackages.toTypedArray()
        dpm.setLockTaskPackages(admin, packagesList)
        logger.onPackagesChanged(updatedPackages)
    }

    override fun resetLockTaskFeatures() {
        if (BuildVersion.isAtLeastApi28()) {
            LockTaskFeatureResetter.reset(dpm, admin)
            // The flags are read back after the reset, so the reported list is what the device
            // holds rather than what was requested.
            val enabledFeatures = mapper.featuresFromFlags(dpm.getLockTaskFeatures(admin))
            logger.onFeaturesChanged(enabledFeatures)
        }
    }

    /**
     * Readies and refreshes application state first, then replaces the whole allowlist with these
     * defaults plus the own package, so packages set earlier are dropped.
     */
    override fun setDefaultLockTaskPackages() {
        applicationsPort.getApplicationState().ensureReady()
        applicationsPort.getApplicationState().refresh()
        val packageNames = listOf(
            "com.android.settings",                         // settings app
            "com.samsung.android.app.telephonyui"
        )
        setLockTaskPackages(packageNames)
    }

    override fun enableHomeAndOverviewFeatures() {
        if (BuildVersion.isAtLeastApi28()) {
            val flagHomeAndOverview = DevicePolicyManager.LOCK_TASK_FEATURE_HOME or
                DevicePolicyManager.LOCK_TASK_FEATURE_OVERVIEW or
                DevicePolicyManager.LOCK_TASK_FEATURE_GLOBAL_ACTIONS
            applyFeatures(flagHomeAndOverview)
        }
    }

    override fun enableSystemNavigationFeatures() {
        if (BuildVersion.isAtLeastApi28()) {
            val flagSystemNavigation = DevicePolicyManager.LOCK_TASK_FEATURE_NOTIFICATIONS or
                DevicePolicyManager.LOCK_TASK_FEATURE_HOME or
                DevicePolicyManager.LOCK_TASK_FEATURE_GLOBAL_ACTIONS
            applyFeatures(flagSystemNavigation)
        }
    }

    override fun enableSystemInfoFeature() {
        if (BuildVersion.isAtLeastApi28()) {
            applyFeatures(DevicePolicyManager.LOCK_TASK_FEATURE_SYSTEM_INFO)
        }
    }

    private fun applyFeatures(features: Int) {
        val flags = dpm.getLockTaskFeatures(admin)
        // OR-ing keeps features already enabled, so these calls only add bits; clearing goes
        // through resetLockTaskFeatures.
        val featuresFlag = flags or features
        dpm.setLockTaskFeatures(admin, featuresFlag)
        val enabledFeatures = mapper.featuresFromFlags(dpm.getLockTaskFeatures(admin))
        logger.onFeaturesChanged(enabledFeatures)
    }
}
