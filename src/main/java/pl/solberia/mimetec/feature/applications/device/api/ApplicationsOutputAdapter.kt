/*
 * Exposes a managed device's package, policy and system interfaces as ApplicationManager
 * operations, and keeps the application repository, device status store and legacy device info in
 * step as packages change. Installing runs in stages: startApplication marks a record
 * DOWNLOAD_PENDING, queues it and waits for its download event, then uninstallApplication verifies
 * the downloaded APK and uploads it. The package-change callbacks showApplication and
 * lockApplication record events, answer pending commands and set record statuses. Most policy
 * methods try enterpriseApi first and fall back to knoxApi, and notifyApplication tries them in
 * the reverse order. All of them reach the device through the lazily cached APIs taken from
 * inputPort.
 */
package pl.solberia.mimetec.feature.applications.device.api

import app.applications.events.PackageTask as ApplicationsInstallAlias
import app.apk.apkFileFor
import app.services.FileTextReader
import dagger.Lazy
import filter.NameEventRelay
import filter.NameMatchFilter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import java.io.File
import java.util.concurrent.TimeUnit
import app.dto2.ApplicationDisableEventDto
import app.dto2.ApplicationEnableEventDto
import app.dto2.ApplicationInstallEventDto
import app.dto2.ApplicationRecord
import app.dto2.ApplicationReportDto
import app.dto2.ApplicationStatusDto
import app.dto2.ApplicationUninstallEventDto
import app.dto2.PackageResult as DownloadEvent
import app.dto2.Entry
import app.dto2.ExternalServerApplicationDto
import app.dto2.ApplicationTaskDto as PendingCommand
import packages.ApkInstallationApi
import packages.PackagesApi
import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.ChecksumNotMatchException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.MdmUninstallException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.NoApplicationDataException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.PackageNameNotMatchException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.UnsupportedAndroidVersionException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.VersionCodeNotMatchException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.VersionNameNotMatchException
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import pl.solberia.mimetec.domain.cmd.application.configuration.NoConfigurationException
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository
import pl.solberia.mimetec.feature.applications.data.dal.ErrorFallbackFunction
import pl.solberia.mimetec.feature.applications.data.dal.LocalApplicationsFunction
import pl.solberia.mimetec.feature.applications.data.dal.RemoteApplicationsFunction
import app.management.AdminApi2
import app.management.AppIdentity2
import app.management.AppInfo
import app.management.ApplicationManager
import app.management.ApplicationState
import app.management.ManagedDevice
import app.management.PolicyManager
import app.management.SystemManager2
import domain.rx.andThenCompletable
import applications.ApplicationInputs
import applications.ApplicationsCommand
import applications.ApplicationsQuery

/**
 * Many operations key records by package name, and for ApplicationRecord arguments that key is
 * read from data.date, both in status updates and in download event filtering.
 */
class ApplicationsOutputAdapter(
    val inputPort: ManagedDevice,
    private val mdmPackageName: String,
    val repository: ApplicationsRepository,
    private val packageNamesProviderLazy: Lazy<ApplicationState>,
    private val uninstallApplicationLazy: Lazy<ApplicationInputs>,
    val apkInstallationApi: Lazy<ApkInstallationApi>,
    private val downloadEventBus: NameEventRelay,
    private val updateStatusAfterAppInstalled: ApplicationsQuery,
    val updateStatusAfterReport: ApplicationsCommand,
    private val packagesApi: PackagesApi,
) : ApplicationManager {

    /**
     * Each by-lazy delegate reads inputPort once, on first access, and then keeps that value,
     * including null, for the life of the adapter.
     */
    val knoxApi: SystemManager2? by lazy { inputPort.systemManager }
    private val enterpriseApi: PolicyManager? by lazy { inputPort.policyManager }
    private val adminApi: AdminApi2? by lazy { inputPort.action }
    private val checksumApi: FileTextReader by lazy { inputPort.fileStorage }

    companion object {
        @JvmStatic
        fun verifyApk(data: ExternalServerApplicationDto, adapter: ApplicationsOutputAdapter) {
            val file = data.apkFileFor(adapter.inputPort.file)
            adapter.withApplicationFile(file) { info ->
                if (info.key != data.packageName) throw PackageNameNotMatchException
                val versionCode = data.versionCode
                // A null required version code always fails. Otherwise the APK's timestamp must
                // equal it as a Long, so a required 12 against an APK reporting 12 passes and 11
                // throws.
                if (versionCode == null || info.timestamp != versionCode.toLong()) throw VersionCodeNotMatchException
                val versionName = info.title
                // The version name is compared only when the APK reports one, so an APK without a
                // name passes this step.
                if (versionName != null && versionName != data.versionName) throw VersionNameNotMatchException
                // The record's checksum is compared with the text checksumApi reads for the same
                // file, and this runs only after the three identity checks pass.
                if (data.externalResource.checksum != adapter.checksumApi.readText(file)) {
                    throw ChecksumNotMatchException
                }
            }
        }
    }

    /**
     * Builds a Success event for the package, logs it through the logger of the repository's event
     * bus, then pushes it to that bus's relay.
     */
    override fun hideApplication(packageName: String) {
        val event = DownloadEvent.Success(packageName)
        val eventBus = repository.downloadEventBus
        eventBus.logger.logEvent(event)
        eventBus.relay.accept(event)
    }

    /**
     * Called for a package that is now present on the device. It updates the required-version
     * status, saves the install event, then either answers a pending install command or saves a
     * plain legacy status.
     */
    @Throws(NoApplicationDataException::class)
    override fun showApplication(packageName: String) {
        val currentVersionCode = buildApplicationInfo(packageName) { it.versionCode }
        // Compare the installed version code with the one the server requires
        val statusRepository = updateStatusAfterAppInstalled.repository
        val application = statusRepository.getApplication(packageName)
        if (application != null) {
            // Example: installed 5 against required 7 gives UPDATE_REQUIRED, installed 9 against 7
            // gives DOWNGRADE_REQUIRED, and a record with no required code counts as INSTALLED. A
            // package without a record in this repository has no status set.
            val status = when {
                application.versionCode == null -> Status.INSTALLED
                currentVersionCode == application.versionCode!!.toLong() -> Status.INSTALLED
                currentVersionCode < application.versionCode!!.toLong() -> Status.UPDATE_REQUIRED
                else -> Status.DOWNGRADE_REQUIRED
            }
            statusRepository.updateStatus(packageName, status)
        }
        // The event puts inputPort.deviceId in its date field, and installedByUser is the negation
        // of info.isInstalled. A missing version name becomes an empty string.
        val event = buildApplicationInfo(packageName) { info ->
            ApplicationInstallEventDto(
                packageName = packageName,
                date = inputPort.deviceId,
                name = info.name,
                installedByUser = !info.isInstalled,
                version = info.versionName ?: "",
                versionCode = info.versionCode.toString()
            )
        }
        // runCatching turns a failing lookup into a null command, so the package then takes the
        // plain status path instead of failing the callback.
        val command = runCatching { repository.findInstallingRequest(event.packageName)?.task }.getOrNull()
        val port = repository.inputPort
        val deviceId = port.deviceId
        // The install event is saved and observers are notified before either legacy branch runs,
        // so both paths record it.
        port.deviceStatus.saveApplicationResult(event)
        repository.notifyChanged()
        // A pending install command is answered only when the application is already marked as installed
        if (command != null) {
            // The command is answered only for a record now marked INSTALLED. In that case the
            // legacy application is saved with the command, the pending action is deleted and the
            // method returns early.
            if (repository.getApplication(event.packageName)?.status == Status.INSTALLED) {
                port.deviceInfo.saveLegacyApplication(
                    ApplicationStatusDto(
                        packageName = event.packageName,
                        name = event.name,
                        installedByUser = event.installedByUser,
                        version = event.version,
                        versionCode = event.versionCode
                    ),
                    command,
                    deviceId
                )
                port.deviceEvent.deletePendingAction(PendingCommand(event.packageName, command))
                repository.deleteApkFile(packageName)
                return
            }
        }
        // Reached when there is no command or the record is not INSTALLED, and it saves the legacy
        // status without any command.
        port.deviceInfo.saveLegacyStatus(
            ApplicationStatusDto(
                packageName = event.packageName,
                name = event.name,
                installedByUser = event.installedByUser,
                version = event.version,
                versionCode = event.versionCode
            ),
            deviceId
        )
        // The stored APK is deleted on this path as well as on the early-return path.
        repository.deleteApkFile(packageName)
    }

    /**
     * Called for a package that has left the device. It records the uninstall event, answers any
     * pending "application.uninstall" command, and then settles the local record.
     */
    @Throws(NoApplicationDataException::class)
    override fun lockApplication(packageName: String) {
        val port = repository.inputPort
        // Only the first pending action with cmd "application.uninstall" is used, and other
        // pending actions for the package are left alone.
        val command = port.deviceEvent.getPendingActionsFor(packageName)
            .firstOrNull { it.task.cmd == "application.uninstall" }
            ?.task
        val deviceId = port.deviceId
        port.deviceStatus.saveApplicationResult(ApplicationUninstallEventDto(packageName, deviceId))
        repository.notifyChanged()
        // Answering the command also needs a local record. Without either one, the legacy entry is
        // deleted instead.
        if (command != null && repository.getApplication(packageName) != null) {
            port.deviceInfo.updateLegacyApplication(ApplicationStatusDto(packageName), command, deviceId)
            port.deviceEvent.deletePendingAction(PendingCommand(packageName, command))
        } else {
            port.deviceInfo.deleteLegacyApplication(ApplicationStatusDto(packageName), deviceId)
        }
        val application = repository.getApplication(packageName)
        if (application != null) {
            // A record waiting for removal (UNINSTALL_REQUIRED) is dropped, any other status
            // becomes NOT_INSTALLED, and a package with no record is left untouched.
            when (application.status) {
                Status.UNINSTALL_REQUIRED -> repository.removeApplication(packageName)
                else -> repository.updateStatus(packageName, Status.NOT_INSTALLED)
            }
        }
    }

    override fun <T> withApplicationFile(apk: File, builder: (AppIdentity2) -> T): T {
        // The builder receives an ApkInfoProvider built from the file and packagesApi, and its
        // result is returned unchanged.
        return builder(ApkInfoProvider(apk, packagesApi))
    }

    override fun listApplications(enabled: Boolean?, systemApps: Boolean?): List<String> {
        val all = buildList {
            // The enabled argument goes to listInstalledApps unchanged, so enabled filtering
            // happens there.
            addAll(packagesApi.listInstalledApps(enabled))
            // A null systemApps applies no filter. True keeps only launchable packages, and false
            // drops them.
            if (systemApps == true) {
                removeAll { !packagesApi.isLaunchable(it.packageName) }
            } else if (systemApps == false) {
                removeAll { packagesApi.isLaunchable(it.packageName) }
            }
        }
        return all.map { it.packageName }
    }

    override fun installApplication(packageName: String, message: String): Completable {
        val port = repository.inputPort
        // The report goes out through getApplicationCompletable. Errors are resumed through
        // ErrorFallbackFunction, and ApplicationsInstallAlias runs only after a normal completion.
        return port.deviceInfo.getApplicationCompletable(ApplicationReportDto(packageName, message, port.deviceId))
            .onErrorResumeNext(ErrorFallbackFunction(repository, packageName, message))
            .doOnComplete(ApplicationsInstallAlias(this, 1, packageName))
    }

    override fun getApplicationState(): ApplicationState {
        // dagger.Lazy gives the same instance on every get after the first for this injected Lazy.
        return packageNamesProviderLazy.get()
    }

    override fun removeApplication(packageName: String) {
        // The APK file is deleted before the record is removed.
        repository.deleteApkFile(packageName)
        repository.removeApplication(packageName)
    }

    override fun startApplication(data: ApplicationRecord): Completable {
        return Completable.fromAction {
            // The record is logged and marked DOWNLOAD_PENDING before it joins the download queue.
            repository.logger.logInfo(data.date)
            repository.updateStatus(data.date, Status.DOWNLOAD_PENDING)
            repository.installRequests.accept(data)
        }
            .andThenCompletable {
                // The result completes or fails according to the first relay event that passes
                // NameMatchFilter for data.date, mapped by DownloadEventMapper. If the stream ends
                // first, firstOrError signals NoSuchElementException.
                downloadEventBus
                    .relay
                    .filter(NameMatchFilter(data.date))
                    .firstOrError()
                    .flatMapCompletable(DownloadEventMapper(data, this))
            }
    }

    override fun getInstalledPackages(): Set<String> {
        // A set collects the dialer and call packages from the three sources plus two fixed names,
        // so a package reported more than once appears once.
        val result = mutableSetOf<String>()
        result.addAll(packagesApi.getEmergencyDialers())
        result.addAll(packagesApi.getDialerPackages())
        result.addAll(packagesApi.getCallPackages())
        result.add("com.samsung.android.incallui")
        result.add("com.android.phone")
        return result
    }

    override fun getApplicationRecord(packageName: String): ApplicationRecord? {
        return repository.getApplication(packageName)
    }

    override fun observeUsageCounts(): Observable<Map<String, Int>> {
        // Each progressChanges emission is mapped through LocalApplicationsFunction into
        // per-package counts.
        return repository.progressChanges.map(LocalApplicationsFunction(repository))
    }

    override fun getApplicationRecords(): List<ApplicationRecord> {
        return repository.cacheDao.all
    }

    override fun clearApplicationData(packageName: String): SingleFlatMapCompletable<*> {
        // Works like Single.fromCallable(...).onErrorResumeNext(...).flatMapCompletable(...). The
        // callable runs at subscription, its errors are handled by NoApplicationDataFallback, and
        // the value then goes to ProcessDeviceFunction.
        return SingleFlatMapCompletable(
            SingleResumeNext(
                Single.fromCallable(PackageDataCallable(packageName, this)),
                NoApplicationDataFallback
            ),
            ProcessDeviceFunction(this)
        )
    }

    override fun updateApplication(data: ApplicationRecord) {
        repository.updateApplication(data)
    }

    override fun getApplicationDetails(packageName: String): ApplicationStatusDto {
        // disabled is the negation of isEnabled, and a null version name is reported as an empty
        // string.
        return buildApplicationInfo(packageName) { info ->
            ApplicationStatusDto(
                packageName = packageName,
                name = info.name,
                installedByUser = !info.isInstalled,
                disabled = info.isEnabled.not(),
                version = info.versionName ?: "",
                versionCode = info.versionCode.toString()
            )
        }
    }

    private fun getPackagesToSkip(): Set<String> {
        // Unions the protected, system and admin package sets from the application state, and is
        // rebuilt on each call.
        val result = mutableSetOf<String>()
        result.addAll(getApplicationState().protectedPackages())
        result.addAll(getApplicationState().systemPackages())
        result.addAll(getApplicationState().adminPackages())
        return result
    }

    override fun unblockPackage(packageName: String) {
        // Returns early if the package is already enabled, so no enable event is recorded twice.
        if (buildApplicationInfo(packageName) { it.isEnabled }) {
            return
        }
        // A null enterpriseApi or a failing enablePolicy falls back to knoxApi. If knoxApi is
        // null, the first exception is rethrown. An exception from the fallback call also
        // propagates.
        runCatching {
            val enterprise = enterpriseApi ?: throw ApiNotAvailableException
            enterprise.enablePolicy(packageName)
        }.onFailure { exception ->
            knoxApi?.enableSystemFeature(packageName) ?: throw exception
        }
        // The package is read again, and the enable event is saved only if it is now enabled. A
        // call that succeeds without enabling the package records nothing and does not throw.
        if (buildApplicationInfo(packageName) { it.isEnabled }) {
            val port = repository.inputPort
            port.deviceStatus.saveApplicationResult(ApplicationEnableEventDto(packageName, port.deviceId))
            repository.notifyChanged()
        }
    }

    override fun isPackageBlocked(packageName: String): Boolean {
        // Both disable calls are made. runCatching swallows any failure, including the exception
        // from !! on a null API, so this method never throws for those calls.
        runCatching {
            knoxApi!!.disableSystemFeature(packageName)
        }
        runCatching {
            enterpriseApi!!.disablePolicy(packageName)
        }
        // Returns true unless either API reports the feature enabled, so with both APIs null it
        // returns true.
        return !(knoxApi?.isSystemFeatureEnabled(packageName) == true ||
                enterpriseApi?.isPolicyEnabled(packageName) == true)
    }

    override fun blockPackage(packageName: String) {
        // Packages from getPackagesToSkip and packages that are already disabled are ignored
        // before any device call.
        if (packageName in getPackagesToSkip()) {
            return
        }
        if (buildApplicationInfo(packageName) { it.isEnabled.not() }) {
            return
        }
        // Same fallback as in unblockPackage: enterpriseApi.lockPolicy first, then
        // knoxApi.lockSystemSetting, with the first exception rethrown when knoxApi is null.
        runCatching {
            val enterprise = enterpriseApi ?: throw ApiNotAvailableException
            enterprise.lockPolicy(packageName)
        }.onFailure { exception ->
            knoxApi?.lockSystemSetting(packageName) ?: throw exception
        }
        // The disable event is saved only after reading the package again and finding it disabled.
        if (buildApplicationInfo(packageName) { it.isEnabled.not() }) {
            val port = repository.inputPort
            port.deviceStatus.saveApplicationResult(ApplicationDisableEventDto(packageName, port.deviceId))
            repository.notifyChanged()
        }
    }

    override fun grantPermissions(vararg packageNames: String) {
        // enterpriseApi grants first. On any failure knoxApi grants instead, and when knoxApi is
        // null the first exception propagates.
        runCatching {
            val enterprise = enterpriseApi ?: throw ApiNotAvailableException
            enterprise.grantAll(*packageNames)
        }.onFailure { exception ->
            knoxApi?.grantSystemPermissions(*packageNames) ?: throw exception
        }
    }

    override fun hasPermission(packageName: String): Boolean {
        // Both removal calls are made and any failure is swallowed. The result is true if either
        // API still reports the feature enabled, and false when both APIs are null.
        runCatching {
            knoxApi!!.removeSystemFeature(packageName)
        }
        runCatching {
            enterpriseApi!!.removePolicy(packageName)
        }
        return knoxApi?.isSystemFeatureEnabled(packageName) == true ||
                enterpriseApi?.isPolicyEnabled(packageName) == true
    }

    override fun revokePermissions(vararg packageNames: String) {
        // Packages in getPackagesToSkip are filtered out before revoking. If none remain, an empty
        // array is still passed on.
        val names = packageNames.filter { it !in getPackagesToSkip() }
        runCatching {
            val enterprise = enterpriseApi ?: throw ApiNotAvailableException
            enterprise.revokeAll(*names.toTypedArray())
        }.onFailure { exception ->
            knoxApi?.revokeSystemPermissions(*names.toTypedArray()) ?: throw exception
        }
    }

    @Throws(ApiNotAvailableException::class)
    override fun ensureApiAvailable(packageName: String) {
        // This and the similar single-call methods below throw ApiNotAvailableException when the
        // API they use is null.
        knoxApi?.installSystemUpdate(packageName) ?: throw ApiNotAvailableException
    }

    override fun uploadApplicationFile(file: File, packageName: String): CompletableResumeNext {
        // Works like Completable.defer(...).onErrorResumeNext(...). A new ApkInstallCallable runs
        // on each subscription, and any error hands over to RetryInstallOnError with the same
        // package and file.
        return CompletableResumeNext(
            Completable.defer(ApkInstallCallable(this, packageName, file)),
            RetryInstallOnError(this, packageName, file)
        )
    }

    @Throws(ApiNotAvailableException::class)
    override fun ensureApiSupported(packageName: String) {
        knoxApi?.resetSystemSetting(packageName) ?: throw ApiNotAvailableException
    }

    @Throws(ApiNotAvailableException::class)
    override fun initializeApi() {
        knoxApi?.rebootDevice() ?: throw ApiNotAvailableException
    }

    override fun forceStopApplication(packageName: String) {
        // The adapter's own package is refused with MdmUninstallException before any status is
        // changed.
        if (packageName == mdmPackageName) {
            throw MdmUninstallException
        } else {
            val uninstallApplication = uninstallApplicationLazy.get()
            val logger = uninstallApplication.logger
            logger.logDebug(packageName)
            val uninstallRepository = uninstallApplication.repository
            // The status is set to UNINSTALL_PENDING before the device call, and afterwards it is
            // replaced either by removing the record or by UNINSTALL_REQUIRED.
            uninstallRepository.updateStatus(packageName, Status.UNINSTALL_PENDING)
            val result = runCatching {
                // This uses the system manager of the injected ApplicationInputs, not knoxApi. If
                // that manager is null, ApiNotAvailableException goes through the same failure
                // path.
                val api = uninstallApplication.input.systemManager ?: throw ApiNotAvailableException
                api.setSystemProperty(packageName)
            }
            if (result.isSuccess) {
                uninstallRepository.removeApplication(packageName)
                logger.logTrace(packageName)
            }
            // On failure the status becomes UNINSTALL_REQUIRED and the error is logged, then the
            // same exception is rethrown to the caller.
            val failure = result.exceptionOrNull()
            if (failure != null) {
                uninstallRepository.updateStatus(packageName, Status.UNINSTALL_REQUIRED)
                logger.logError(packageName, failure)
                throw failure
            }
        }
    }

    @Throws(ApiNotAvailableException::class)
    override fun clearCache(packageName: String) {
        knoxApi?.clearSystemCache(packageName) ?: throw ApiNotAvailableException
    }

    @Throws(ApiNotAvailableException::class, UnsupportedAndroidVersionException::class)
    override fun setAllowedPackages(packageNames: List<String>) {
        enterpriseApi?.setAllowedApps(packageNames) ?: throw ApiNotAvailableException
    }

    @Throws(ApiNotAvailableException::class, NoConfigurationException::class)
    override fun applyConfigurations(packageName: String, config: List<Entry>) {
        enterpriseApi?.applyConfigurations(packageName, config) ?: throw ApiNotAvailableException
    }

    @Throws(ApiNotAvailableException::class, UnsupportedAndroidVersionException::class)
    override fun setBlockedPackages(packageNames: List<String>) {
        enterpriseApi?.setBlockedApps(packageNames) ?: throw ApiNotAvailableException
    }

    @Throws(ApiNotAvailableException::class)
    override fun setPolicy(packageName: String) {
        knoxApi?.notifySystemChange(packageName) ?: throw ApiNotAvailableException
    }

    @Throws(ApiNotAvailableException::class, UnsupportedAndroidVersionException::class)
    override fun applyPolicies() {
        enterpriseApi?.resetPolicies() ?: throw ApiNotAvailableException
    }

    override fun notifyApplication(packageName: String) {
        // The order here is reversed: knoxApi is tried first, and enterpriseApi.syncPolicy is the
        // fallback, with the first exception rethrown when enterpriseApi is null.
        runCatching {
            knoxApi?.scheduleSystemTask(packageName) ?: throw ApiNotAvailableException
        }.onFailure { exception ->
            enterpriseApi?.syncPolicy(packageName) ?: throw exception
        }
    }

    override fun getPackageNames(): List<String> {
        return packagesApi.listLauncherPackages()
    }

    override fun observeApplications(): Observable<List<ApplicationRecord>> {
        // throttleLatest emits the first change at once, then at most one value per 250 ms window,
        // and that value is the latest one. Changes at 0, 50 and 100 ms give emissions at 0 and
        // 250 ms, the second carrying the 100 ms value.
        return repository.changes
            .throttleLatest(250, TimeUnit.MILLISECONDS, repository.scheduler.ioScheduler())
            .serialize()
            .map(RemoteApplicationsFunction(repository))
    }

    @Throws(ApiNotAvailableException::class)
    override fun verifyAndroidVersion() {
        knoxApi?.restartSystemService() ?: throw ApiNotAvailableException
    }

    override fun reloadApplications() {
        // Calls disableApp with the adapter's own package name.
        packagesApi.disableApp(mdmPackageName)
    }

    override fun rollbackApplication(data: ApplicationRecord) {
        val localStatus = data.status
        // Records in an in-progress status are not written to the device status store. Every
        // record is still published to the cache and observers are notified.
        if (localStatus !in ApplicationsRepository.IN_PROGRESS_STATUSES) {
            repository.inputPort.deviceStatus.saveApplication(data)
        }
        repository.cacheDao.publish(data)
        repository.notifyChanged()
    }

    /** Only an external APK is checked against its record; other records pass at once. */
    fun verifyDownloadedApk(data: ApplicationRecord): Completable =
        if (data is ExternalServerApplicationDto) Completable.fromAction { verifyApk(data, this) } else Completable.complete()

    /**
     * Delegates to buildApplicationInfo, so the builder receives the same AppInfo provider.
     */
    override fun <T> withConfiguration(packageName: String, builder: (AppInfo) -> T): T = buildApplicationInfo(packageName, builder)

    /**
     * Builds a new ApplicationInfoProvider on each call from packagesApi and the three device
     * APIs, any of which may be null. unblockPackage and blockPackage call this before and after
     * their device calls to see whether the state changed.
     */
    fun <T> buildApplicationInfo(packageName: String, builder: (AppInfo) -> T): T {
        return builder(
            ApplicationInfoProvider(
                packageName,
                packagesApi,
                knoxApi,
                enterpriseApi,
                adminApi
            )
        )
    }

    /**
     * Status moves to INSTALL_IN_PROGRESS only after verification succeeds. The APK path comes
     * from data.apkFileFor(inputPort.file), and the upload uses data.date as its package key.
     * MarkDownloadedConsumer receives the record when verification or upload fails.
     */
    override fun uninstallApplication(data: ApplicationRecord): Completable {
        // defer runs the APK check on each subscription. The APK upload starts only after it
        // completes, and doOnError sees a failure from any step.
        return Completable.defer { verifyDownloadedApk(data) }
            .doOnComplete { repository.updateStatus(data.date, Status.INSTALL_IN_PROGRESS) }
            .andThen(uploadApplicationFile(data.apkFileFor(inputPort.file), data.date))
            .doOnError(MarkDownloadedConsumer(data, this))
    }
}
