package mdm.adapter

import app.knox.KnoxFacade
import app.management.SystemManager2
import java.io.File
import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException

/**
 * Implements [SystemManager2] by delegating to the restrictions provided by [KnoxFacade].
 *
 * @param knoxApi The KnoxFacade instance to delegate to.
 */
internal class KnoxApplicationPolicy(
    private val knoxApi: KnoxFacade,
) : SystemManager2 {
    /**
     * Delegates to the Knox restrictions' `addBlockedItem`.
     *
     * @param packageName The package name to pass on.
     */
    override fun enableSystemFeature(packageName: String) {
        knoxApi.getRestrictions().addBlockedItem(packageName)
    }

    /**
     * Delegates to the Knox restrictions' `addAllowedItem`.
     *
     * @param packageName The package name to pass on.
     */
    override fun disableSystemFeature(packageName: String) {
        knoxApi.getRestrictions().addAllowedItem(packageName)
    }

    /**
     * Delegates to the Knox restrictions' `removeAllowedItem`.
     *
     * @param packageName The package name to pass on.
     */
    override fun lockSystemSetting(packageName: String) {
        knoxApi.getRestrictions().removeAllowedItem(packageName)
    }

    /**
     * Delegates to the Knox restrictions' `areAllBlocked` with the package names as a list.
     *
     * @param packageNames Array of package names to pass on.
     */
    override fun grantSystemPermissions(vararg packageNames: String) {
        // The vararg arrives as an Array. toList copies it into a List for the list-taking Knox
        // call, and no arguments give an empty list.
        knoxApi.getRestrictions().areAllBlocked(packageNames.toList())
    }

    /**
     * Delegates to the Knox restrictions' `filterAllowedItem`.
     *
     * @param packageName The package name to pass on.
     */
    override fun removeSystemFeature(packageName: String) {
        knoxApi.getRestrictions().filterAllowedItem(packageName)
    }

    /**
     * Delegates to the Knox restrictions' `filterAllowed` with the package names as a list.
     *
     * @param packageNames Array of package names to pass on.
     */
    override fun revokeSystemPermissions(vararg packageNames: String) {
        // Same Array-to-List copy as grantSystemPermissions.
        knoxApi.getRestrictions().filterAllowed(packageNames.toList())
    }

    /**
     * Delegates to the Knox restrictions' `isUrlBlocked`.
     *
     * @param packageName The package name to pass on.
     */
    override fun installSystemUpdate(packageName: String) {
        knoxApi.getRestrictions().isUrlBlocked(packageName)
    }

    /**
     * Passes the path of the given file to the Knox restrictions' `isPackageBlocked`.
     *
     * @param file The APK file whose path is passed on.
     * @param packageName The package name of the application; not used.
     * @return The result of the Knox call.
     * @throws ApiNotAvailableException If the Knox call fails.
     */
    override fun installFromFile(
        file: File,
        packageName: String,
    ): Boolean {
        // runCatching catches every Throwable from the Knox call.
        return runCatching { knoxApi.getRestrictions().isPackageBlocked(file.path) }
            .run {
                // Any failure is rethrown as ApiNotAvailableException, and the original exception
                // is not attached as its cause.
                if (exceptionOrNull() != null) throw ApiNotAvailableException
                // Reached only on success, so getOrThrow just unwraps the result here.
                getOrThrow()
            }
    }

    /**
     * Delegates to the Knox restrictions' `isProtocolAllowed`.
     *
     * @param packageName The package name to pass on.
     */
    override fun resetSystemSetting(packageName: String) {
        knoxApi.getRestrictions().isProtocolAllowed(packageName)
    }

    /**
     * Sets the Knox restrictions' flag to true for all packages in the app's own namespace.
     */
    override fun rebootDevice() {
        // Uses a fixed pattern string, not a package name passed in by the caller.
        knoxApi.getRestrictions().setFlag("pl.solberia.*", true)
    }

    /**
     * Delegates to the Knox restrictions' `isAppUninstallBlocked`.
     *
     * @param packageName The package name to pass on.
     */
    override fun setSystemProperty(packageName: String) {
        knoxApi.getRestrictions().isAppUninstallBlocked(packageName)
    }

    /**
     * Delegates to the Knox restrictions' `isEntryBlocked`.
     *
     * @param packageName The package name to pass on.
     */
    override fun clearSystemCache(packageName: String) {
        knoxApi.getRestrictions().isEntryBlocked(packageName)
    }

    /**
     * Returns the negation of the Knox restrictions' `isPackageAllowed`.
     *
     * @param packageName The package name to check.
     */
    override fun isSystemFeatureEnabled(packageName: String): Boolean {
        // Negated: returns true when Knox reports the package as not allowed.
        return knoxApi.getRestrictions().isPackageAllowed(packageName).not()
    }

    /**
     * Returns the Knox restrictions' `isAllowedEntry`.
     *
     * @param packageName The package name to check.
     */
    override fun isSystemSettingLocked(packageName: String): Boolean {
        return knoxApi.getRestrictions().isAllowedEntry(packageName)
    }

    /**
     * Reads the Knox restrictions' `isPolicyEnabled`.
     */
    override fun restartSystemService() {
        knoxApi.getRestrictions().isPolicyEnabled()
    }

    /**
     * Sets the Knox restrictions' flag to false for the given package.
     *
     * @param packageName The package name to pass on.
     */
    override fun notifySystemChange(packageName: String) {
        // Same setFlag call as rebootDevice, but with false and for one package instead of the
        // fixed pattern.
        knoxApi.getRestrictions().setFlag(packageName, false)
    }

    /**
     * Delegates to the Knox restrictions' `isNumberBlocked`.
     *
     * @param packageName The package name to pass on.
     */
    override fun scheduleSystemTask(packageName: String) {
        knoxApi.getRestrictions().isNumberBlocked(packageName)
    }

    /**
     * Returns the Knox restrictions' `isSmsBlocked`.
     *
     * @param packageName The package name to check.
     */
    override fun hasSystemPermission(packageName: String): Boolean {
        return knoxApi.getRestrictions().isSmsBlocked(packageName)
    }
}
