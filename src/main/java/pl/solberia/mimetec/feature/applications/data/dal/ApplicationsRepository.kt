/*
 * Keeps application records in two places: the device's persisted status store and an in-memory
 * cache that alone holds in-progress statuses. It also runs the background download, sync and
 * refresh work through Rx relays. Records accepted on installRequests are downloaded one at a time
 * by PackageDownloadFunction. Removal, record updates and status updates end with notifyChanged,
 * which signals UI subscribers on changes and feeds the debounced sync. install builds its
 * download lazily, then saves the file record before the response is written. Progress is stored
 * separately and signalled on progressChanges only when the value changes.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import app.apk.apkFileFor
import com.jakewharton.rxrelay3.PublishRelay
import app.dto2.ApplicationRecord
import app.dto2.ApplicationTaskDto
import app.dto2.ExternalServerApplicationDto
import app.dto2.ExternalServerVerifiedApplicationDto
import app.dto2.ServerApplicationDto
import app.events2.FirstEventSource
import filter.NameEventRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import download.FileDownloadResponseDto
import java.util.concurrent.TimeUnit
import app.management.AppLogger
import app.management.ManagedDevice
import pl.solberia.mimetec.core.shared.common.data.exception.NoUrlException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.NoApplicationDataException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.ResourceNotFoundException
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import domain.rx.subscribeIgnoring
import rx.scheduler.SchedulerProvider
import app.services.FileStorage

class ApplicationsRepository(
    val scheduler: SchedulerProvider,
    cacheDao: InMemoryApplicationsCacheDao,
    progressDao: InMemoryDownloadedSizeDao,
    val inputPort: ManagedDevice,
    val downloadEventBus: NameEventRelay,
    val logger: AppLogger,
    val fileApi: FileStorage,
) {
    /**
     * Held as the ApplicationsCacheDao interface, so the rest of the class sees only that type
     * while the constructor takes the in-memory implementation.
     */
    val cacheDao: ApplicationsCacheDao = cacheDao
    val progressDao: DownloadedSizeDao = progressDao
    /**
     * Records accepted here are queued for download by the pipeline built in init.
     */
    val installRequests = PublishRelay.create<ApplicationRecord>()
    /**
     * Fed only by notifyChanged, so a sync runs only after a local change.
     */
    private val refreshRequests = PublishRelay.create<Any>()
    /**
     * Carries no data; subscribers re-read state through getApplication after each signal.
     */
    val changes = PublishRelay.create<Any>()
    val progressChanges = PublishRelay.create<Any>()

    init {
        // serialize makes accept calls from several threads safe, and concatMapCompletable starts
        // the next record only after the previous download completes.
        installRequests.serialize()
            .observeOn(scheduler.newThreadScheduler())
            .concatMapCompletable(PackageDownloadFunction(this))
            .subscribeIgnoring()
        // Bursts collapse into one sync: notifyChanged at 0 s, 1 s and 2 s yields a single
        // ApplicationsSyncFunction run at about 5 s, while flatMapCompletable lets separate runs
        // overlap.
        refreshRequests.debounce(3, TimeUnit.SECONDS, scheduler.computationScheduler())
            .flatMapCompletable(ApplicationsSyncFunction(this))
            .subscribeIgnoring()
        // Refresh waits for the first event from FirstEventSource and is subscribed on a new
        // thread.
        FirstEventSource.awaitEvent().flatMapCompletable(RefreshLocationFunction(this))
            .subscribeOn(scheduler.newThreadScheduler())
            .subscribeIgnoring()
    }

    fun removeApplication(packageName: String) {
        inputPort.deviceStatus.removeApplication(packageName)
        cacheDao.deleteByPackageName(packageName)
        notifyChanged()
    }

    /**
     * defer postpones createDownload until subscription, and FileRecordSaver runs on success
     * before ResponseSaveFunction writes the response to the file.
     */
    fun install(data: ApplicationRecord, file: File, onProgressChanged: (Int) -> Unit): Completable {
        return Single.defer { createDownload(data, this, onProgressChanged) }.doOnSuccess(FileRecordSaver(this, file))
            .flatMapCompletable(ResponseSaveFunction(this, file))
    }


    fun notifyChanged() {
        changes.accept(Any())
        refreshRequests.accept(Any())
    }

    fun getApplication(packageName: String): ApplicationRecord? {
        // A cache entry wins only while its status is in progress. For example, a cached
        // DOWNLOAD_PENDING record is returned, but any other cached status falls through to the
        // device store.
        return cacheDao.getByPackageName(packageName)?.takeIf { IN_PROGRESS_STATUSES.contains(it.status) }
            ?: inputPort.deviceStatus.findApplication(packageName)
    }

    fun findInstallingRequest(packageName: String): ApplicationTaskDto? {
        // Returns the first pending action carrying any of the three install commands, or null
        // when none matches.
        return inputPort.deviceEvent.getPendingActionsFor(packageName).find {
            it.task.cmd == INSTALL_CMD || it.task.cmd == INSTALL_STORE_CMD || it.task.cmd == INSTALL_EXTERNAL_CMD
        }
    }

    fun deleteApkFile(packageName: String) {
        // Any failure in the lookup or the deletion is swallowed, and nothing is deleted when the
        // device store does not know the package.
        runCatching {
            inputPort.deviceStatus.findApplication(packageName)?.let {
                fileApi.deleteRecursively(it.apkFileFor(inputPort.file))
            }
        }
    }

    fun updateApplication(data: ApplicationRecord) {
        // In-progress statuses are never written to the device store, only passed to the cache.
        if (!IN_PROGRESS_STATUSES.contains(data.status)) {
            inputPort.deviceStatus.updateApplication(data)
        }
        cacheDao.publishIfPresent(data)
        notifyChanged()
    }

    fun updateStatus(packageName: String, newStatus: Status) {
        // Throws before any change when the device store lacks the package, even if the cache
        // holds it.
        if (!inputPort.deviceStatus.hasApplication(packageName)) {
            throw NoApplicationDataException
        }
        if (!IN_PROGRESS_STATUSES.contains(newStatus)) {
            inputPort.deviceStatus.updateStatus(packageName, newStatus)
        }
        cacheDao.updateStatus(packageName, newStatus)
        notifyChanged()
    }

    /** The callers' instance form of the companion's updateProgress and getApkUrl. */
    fun updateProgress(packageName: String, progress: Int) = Companion.updateProgress(this, packageName, progress)

    fun getApkUrl(record: ApplicationRecord): String = Companion.getApkUrl(record)

    companion object {

        // The command identifiers that findInstallingRequest matches against pending actions.
        private const val INSTALL_CMD = "application.server.install"
        private const val INSTALL_STORE_CMD = "application.store.install"
        private const val INSTALL_EXTERNAL_CMD = "application.external-resource.install"

        // Statuses that are kept only in the in-memory cache and never persisted on the device.
        val IN_PROGRESS_STATUSES = listOf(
            Status.INSTALL_IN_PROGRESS, Status.DOWNLOAD_IN_PROGRESS, Status.DOWNLOAD_PENDING, Status.UNINSTALL_PENDING
        )

        fun createDownload(
            data: ApplicationRecord, repository: ApplicationsRepository, onProgressChanged: (Int) -> Unit
        ): Single<FileDownloadResponseDto> {
            // ExternalServerVerifiedApplicationDto records always take the keyless path, because
            // the cast yields null authorization for them. External records with authorization
            // pass its login and password.
            return if (data is ExternalServerApplicationDto || data is ExternalServerVerifiedApplicationDto) {
                val url = getApkUrl(data)
                val authorization = (data as? ExternalServerApplicationDto)?.externalResource?.authorization
                repository.inputPort.deviceInfo.run {
                    if (authorization != null) {
                        fetchApplicationsByFilter(
                            url, authorization.login, authorization.password
                        ) { onProgressChanged(it) }
                    } else fetchApplicationsByKey(url) { onProgressChanged(it) }
                }
            } else if (data is ServerApplicationDto) {
                val id = data.uuid
                // Server records download by uuid lazily; any other record type fails with
                // ResourceNotFoundException wrapped in an Exception.
                Single.defer(
                    DownloadFileSupplier(id, repository, data.serverFileName, onProgressChanged)
                )
            } else {
                Single.error<FileDownloadResponseDto>(Exception(ResourceNotFoundException))
            }
        }

        fun updateProgress(
            repository: ApplicationsRepository, packageName: String, progress: Int
        ) {
            val dao = repository.progressDao
            val currentValue = dao.getSize(packageName)
            // Emits only on change: with 40 stored, progress 40 does nothing, while 41 stores the
            // value and signals. A missing entry is always stored.
            if (currentValue == null || progress != currentValue) {
                dao.putSize(progress, packageName)
                repository.progressChanges.accept(Any())
            }
        }

        fun getApkUrl(record: ApplicationRecord): String {
            // Any record type other than the two external ones throws NoUrlException naming the
            // package.
            return when (record) {
                is ExternalServerApplicationDto -> record.externalResource.url
                is ExternalServerVerifiedApplicationDto -> record.url
                else -> throw NoUrlException("No url to download apk from (${record.packageName})", null)
            }
        }

    }
}
