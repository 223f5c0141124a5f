package pl.solberia.mimetec.domain.locktask

import io.reactivex.rxjava3.core.Completable

/**
 * Lock task allowlist and features of the device owner. Implemented by
 * app.locktask.LockTaskController.
 */
interface LockTaskApi {
    fun addLockTaskPackage(packageName: String)
    fun clearLockTaskPackagesAsync(): Completable
    fun clearLockTaskPackages()
    fun removeLockTaskPackage(packageName: String)
    fun setOwnLockTaskPackage()
    fun setLockTaskPackages(packages: List<String>)
    fun resetLockTaskFeatures()
    fun setDefaultLockTaskPackages()
    fun enableHomeAndOverviewFeatures()
    fun enableSystemNavigationFeatures()
    fun enableSystemInfoFeature()

    /** The lost-mode start and the kiosk's secure list call the allowlist setter by this name. */
    fun setPackages(packages: List<String>) = setLockTaskPackages(packages)

    /** The anti-fraud enrollment calls the allowlist setter by this name. */
    fun setAllowedPackages(packages: List<String>) = setLockTaskPackages(packages)

    /** The message-dialog start calls the allowlist setter by this name. */
    fun setApps(packages: List<String>) = setLockTaskPackages(packages)

    /** The kiosk calls the features reset by this name before narrowing to its secure packages. */
    fun reset() = resetLockTaskFeatures()

    /**
     * The lost-mode and anti-fraud ends call the features reset by this name; only the features
     * are reset, the allowlist stays.
     */
    fun disable() = resetLockTaskFeatures()

    /** The kiosk end calls the features reset by this name, then clears the allowlist. */
    fun disableLockTask() = resetLockTaskFeatures()

    /**
     * The lost-mode start calls this after setting its allowlist, and its end resets the features
     * with disable(). Only the status bar's system info is let through: home, overview and
     * notifications would let the user leave the lost-mode screen.
     */
    fun enable() = enableSystemInfoFeature()

    /**
     * The message-dialog start calls this after setting its allowlist, in the place where the
     * lost-mode start calls enable() (its dependencies are the lost-mode set without safePackages).
     */
    fun commit() = enable()

    /** The lost-mode screen's name for enable() after it has set the allowlist. */
    fun updateLockTask() = enable()
}
