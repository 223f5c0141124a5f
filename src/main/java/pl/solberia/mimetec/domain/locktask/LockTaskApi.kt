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
}
