/*
 * Declares the operations for controlling apps on a device: API and Android version checks,
 * policies and allow or block lists, install and removal, configuration, visibility, stopping,
 * permissions, lookups, and observable streams of records and usage counts. Synchronous methods
 * report failure through the checked exceptions declared on them. Start, install, upload,
 * uninstall and clear-data calls return Rx types that do nothing until they are subscribed. The
 * interface itself sets no order of calls.
 */
package app.management

import app.dto2.ApplicationRecord
import app.dto2.ApplicationStatusDto
import app.dto2.Entry
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.NoApplicationDataException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.UnsupportedAndroidVersionException
import pl.solberia.mimetec.domain.cmd.application.configuration.NoConfigurationException
import java.io.File

/**
 * Manages applications.
 */
interface ApplicationManager {
    @Throws(ApiNotAvailableException::class)
    fun initializeApi()

    @Throws(ApiNotAvailableException::class, UnsupportedAndroidVersionException::class)
    fun verifyAndroidVersion()

    @Throws(ApiNotAvailableException::class)
    fun ensureApiSupported(targetSdkVersion: String)

    @Throws(ApiNotAvailableException::class)
    fun ensureApiAvailable(packageName: String)

    fun setPolicy(policy: String)

    fun getApplicationState(): ApplicationState

    @Throws(ApiNotAvailableException::class)
    fun applyPolicies()

    @Throws(ApiNotAvailableException::class, UnsupportedAndroidVersionException::class)
    fun setAllowedPackages(packages: List<String>)

    @Throws(ApiNotAvailableException::class, UnsupportedAndroidVersionException::class)
    fun setBlockedPackages(packages: List<String>)

    fun notifyApplication(packageName: String)

    fun reloadApplications()

    /**
     * Both filters default to null, so a caller can leave out either one; how a null filter is
     * treated is left to the implementation.
     */
    fun listApplications(enabled: Boolean? = null, withSystemApps: Boolean? = null): List<String>

    @Throws(ApiNotAvailableException::class, NoConfigurationException::class)
    fun applyConfigurations(packageName: String, configurations: List<Entry>)

    /**
     * Returns a deferred Completable, so the start only runs when a caller subscribes, and its
     * failure arrives through onError rather than as a thrown exception.
     */
    fun startApplication(packageRecord: ApplicationRecord): Completable

    /**
     * Runs action on the AppInfo for packageName and returns whatever action returns, so the
     * caller chooses the result type T.
     */
    fun <T> withConfiguration(packageName: String, action: (appInfo: AppInfo) -> T): T

    @Throws(ApiNotAvailableException::class)
    fun lockApplication(packageName: String)

    fun getPackageNames(): List<String>

    fun installApplication(versionCode: String, packageName: String): Completable

    /**
     * Hands action an AppIdentity2 for the given file and returns action's result, so callers pick
     * the result type T.
     */
    fun <T> withApplicationFile(file: File, action: (file: AppIdentity2) -> T): T

    /**
     * Returns the concrete CompletableResumeNext rather than Completable, an RxJava operator that
     * switches to a fallback source when its upstream fails.
     */
    fun uploadApplicationFile(file: File, packageName: String): CompletableResumeNext

    @Throws(ApiNotAvailableException::class)
    fun removeApplication(packageName: String)

    fun uninstallApplication(packageName: ApplicationRecord): Completable

    /**
     * SingleFlatMapCompletable is a Completable built by mapping a Single's value to a
     * Completable; the star projection hides its type argument from callers.
     */
    fun clearApplicationData(packageName: String): SingleFlatMapCompletable<*>

    fun clearCache(packageName: String)

    fun getApplicationDetails(packageName: String): ApplicationStatusDto

    fun getApplicationRecord(packageName: String): ApplicationRecord?

    fun getInstalledPackages(): Set<String>

    fun getApplicationRecords(): List<ApplicationRecord>

    fun updateApplication(packageName: ApplicationRecord)

    fun rollbackApplication(packageName: ApplicationRecord)

    @Throws(NoApplicationDataException::class)
    fun showApplication(packageName: String)

    @Throws(NoApplicationDataException::class)
    fun hideApplication(packageName: String)

    fun forceStopApplication(packageName: String)

    fun blockPackage(packageName: String)

    fun isPackageBlocked(packageName: String): Boolean

    fun unblockPackage(packageName: String)

    /**
     * Callers can react to changes in the record list and in the String-keyed usage counts instead
     * of polling for them.
     */
    fun observeApplications(): Observable<List<ApplicationRecord>>

    fun observeUsageCounts(): Observable<Map<String, Int>>

    /**
     * Permissions are a vararg, so several can be granted in one call or an existing array passed
     * with the spread operator.
     */
    fun grantPermissions(vararg permissions: String)

    fun revokePermissions(vararg permissions: String)

    fun hasPermission(permission: String): Boolean
}
