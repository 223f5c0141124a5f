/*
 * Finds files in profiles that have auto-download enabled and downloads them one at a time on a
 * new-thread scheduler. onLoaded listens to the files bus and calls onFailed. onFailed reads the
 * enabled profile ids from Realm and passes each pending file to enqueueDownload. enqueueDownload
 * marks the file in progress and pushes it into the events relay. The init block takes items from
 * that relay in order, checks the profile, storage, network and download type again, and then
 * either runs the download or records an error status on the file.
 */
package pl.solberia.mimetec.data.files

import dagger.Lazy
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import app.command3.LogCallbacks
import domain.rx.subscribeIgnoring
import rx.scheduler.SchedulerProvider
import pl.solberia.mimetec.data.cmd.files.ProfileDownloadSettings
import pl.solberia.mimetec.data.cmd.files.RealmFilesProfileRepo
import pl.solberia.mimetec.domain.files.DownloadError
import pl.solberia.mimetec.domain.files.DownloadErrorState
import pl.solberia.mimetec.domain.files.DownloadInProgress
import pl.solberia.mimetec.domain.files.DownloadType
import pl.solberia.mimetec.domain.files.FileStateListener
import pl.solberia.mimetec.domain.files.FileEvent as FilesEvent
import pl.solberia.mimetec.domain.files.FilesEventRelay
import pl.solberia.mimetec.domain.files.FilesProfileAddedEvent
import pl.solberia.mimetec.domain.files.FilesProfileEditedEvent
import pl.solberia.mimetec.domain.status.TimeInfoApi
import app.devicecontrol.NetworkInfo2

class FileAutoDownloader(
    val scheduler: SchedulerProvider,
    val filesEventBus: FilesEventRelay,
    val storageApi: TimeInfoApi,
    val networkApi: NetworkInfo2,
    val downloader: FileDownloader,
    val filesProfileApi: FileStorage,
    val repo: Lazy<RealmFilesProfileRepo>,
    val logger: LogCallbacks
) : FileStateListener {
    override fun onLoaded() {
        // doOnSubscribe runs a full scan once at the start, and doOnNext repeats it for every
        // profile added or edited event while other event types are ignored. A bus error is logged
        // as a warning, and onErrorComplete then ends this listener quietly.
        filesEventBus.events.doOnNext { event: FilesEvent ->
            if (event is FilesProfileEditedEvent || event is FilesProfileAddedEvent) {
                onFailed()
            }
        }.doOnSubscribe { onFailed() }.subscribeOn(
                scheduler.newThreadScheduler()
            ).doOnError { throwable: Throwable -> logger.logWarning("FileAutoDownload", throwable) }
            .onErrorComplete().subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    override fun onFailed() {
        // use closes the Realm instance once the ids are copied into a plain list, so the loop
        // below works without an open Realm.
        val profileIds = repo.get().realmApi.realm
            .use {
                val query = it.where(
                    ProfileDownloadSettings::class.java
                )
                query.equalTo("autoDownloadEnabled", true)
                val results = query.findAll()
                val enabledProfiles: MutableList<Int> = ArrayList()
                for (setting in results) {
                    enabledProfiles.add(setting.id!!)
                }
                enabledProfiles
            }
        // distinct keeps each profile to one pass even if several enabled settings carry its id.
        // Each call to onFailed queues that profile's files again.
        for (profileId in profileIds.distinct()) {
            for (file in repo.get().fetchAllFilesToDownload(profileId)) {
                // The Boolean from hasFiles for the file's own profile becomes
                // shouldDownloadToExternalDirectory. It picks the destination in FileTaskSupplier
                // and skips the space check in init.
                val profileViewModel = repo.get().hasFiles(file.profileId)
                enqueueDownload(file, profileViewModel)
            }
        }
    }

    fun enqueueDownload(
        data: FileData,
        shouldDownloadToExternalDirectory: Boolean
    ) {
        // The status is set before queueing, and any failed check in the init block later replaces
        // it with an error state.
        data.setDownloadStatus(DownloadInProgress)
        events.accept(
            FileDownloadData(
                data, shouldDownloadToExternalDirectory
            )
        )
    }

    /**
     * Property initializers and init blocks run in source order, so this relay exists before init
     * subscribes to it.
     */
    val events = PublishRelay.create<FileDownloadData>()

    init {
        // concatMapCompletable handles one item at a time, so the next file is checked only after
        // the previous download or its cancelling event finishes. The checks below therefore see
        // the state when the item is dequeued, not when it was enqueued.
        events.observeOn(scheduler.newThreadScheduler())
            .concatMapCompletable(Function<FileDownloadData, CompletableSource> { data: FileDownloadData ->
                val (fileData, shouldDownloadToExternalDirectory) = data
                val repo = this.repo.get()
                // The order of the checks decides which error is reported. A profile that is being
                // removed, or a uuid missing from repo.files, gives ERROR_INTERNAL before storage
                // or network are looked at.
                if ((repo.removedProfileId == null || repo.removedProfileId != fileData.profileId) && repo.files.containsKey(
                        fileData.uuid
                    )
                ) {
                    // External downloads skip this comparison. For an internal download with size
                    // 5000 and storageApi.realtime at 4000, the status becomes
                    // ERROR_NO_DISC_SPACE; at 5000 or more it moves on to the network check.
                    if (shouldDownloadToExternalDirectory || storageApi.realtime >= fileData.size) {
                        if (networkApi.isConnected) {
                            when (fileData.downloadType) {
                                DownloadType.DOWNLOAD_TYPE_ALL -> {
                                    // On success the file is marked downloaded before the share
                                    // command is posted. An error posts a remove command and is
                                    // turned into completion, so a failed file does not stop the
                                    // queue.
                                    val downloadAndEvent = Completable.defer(FileTaskSupplier(data, this))
                                        .doOnComplete(ProfileFileAction(this, data))
                                        .doOnComplete(FileEventAction(this, data))
                                        .doOnError(FileErrorHandler(data, this))
                                        .onErrorComplete()
                                    // Only the first folder event matching this item counts. If it
                                    // arrives first, the running download is disposed, so neither
                                    // the completion actions nor the error handler run.
                                    val downloadEvent = filesEventBus.events.filter(IsFolderPredicate)
                                        .filter(FolderIdPredicate(data))
                                        .firstElement().ignoreElement()
                                    // Whichever finishes first: the download or a matching event on the files bus
                                    return@Function Completable.ambArray(downloadAndEvent, downloadEvent)
                                }
                                // This is the same pipeline as the ALL branch, but it runs only
                                // while networkApi.isMobileData is true.
                                DownloadType.DOWNLOAD_TYPE_CELL -> {
                                    if (networkApi.isMobileData) {
                                        val downloadAndEvent = Completable.defer(FileTaskSupplier(data, this))
                                            .doOnComplete(ProfileFileAction(this, data))
                                            .doOnComplete(FileEventAction(this, data))
                                            .doOnError(FileErrorHandler(data, this))
                                            .onErrorComplete()
                                        val downloadEvent = filesEventBus.events
                                            .filter(IsFolderPredicate)
                                            .filter(FolderIdPredicate(data)).firstElement()
                                            .ignoreElement()
                                        return@Function Completable.ambArray(
                                            downloadAndEvent, downloadEvent
                                        )
                                    } else {
                                        fileData.setDownloadStatus(DownloadErrorState(DownloadError.ERROR_ONLY_CELLULAR_ALLOWED))
                                    }
                                }
                                // NONE never downloads and only records the error.
                                DownloadType.DOWNLOAD_TYPE_NONE -> {
                                    fileData.setDownloadStatus(DownloadErrorState(DownloadError.ERROR_DOWNLOAD_TYPE_UNSPECIFIED))
                                }
                                // This is the same pipeline as the ALL branch, but it runs only
                                // while networkApi.isWifi is true.
                                DownloadType.DOWNLOAD_TYPE_WIFI -> {
                                    if (networkApi.isWifi) {
                                        val downloadAndEvent = Completable.defer(FileTaskSupplier(data, this))
                                            .doOnComplete(ProfileFileAction(this, data))
                                            .doOnComplete(FileEventAction(this, data))
                                            .doOnError(FileErrorHandler(data, this))
                                            .onErrorComplete()
                                        val downloadEvent = filesEventBus.events
                                            .filter(IsFolderPredicate)
                                            .filter(FolderIdPredicate(data)).firstElement()
                                            .ignoreElement()
                                        return@Function Completable.ambArray(
                                            downloadAndEvent, downloadEvent
                                        )
                                    } else {
                                        fileData.setDownloadStatus(DownloadErrorState(DownloadError.ERROR_ONLY_WIFI_ALLOWED))
                                    }
                                }
                            }
                        } else {
                            fileData.setDownloadStatus(DownloadErrorState(DownloadError.ERROR_NO_INTERNET))
                        }
                    } else {
                        fileData.setDownloadStatus(DownloadErrorState(DownloadError.ERROR_NO_DISC_SPACE))
                    }
                } else {
                    fileData.setDownloadStatus(DownloadErrorState(DownloadError.ERROR_INTERNAL))
                }
                // Every rejected item ends here after its status is set, so the queue moves on. If
                // this mapping function itself throws, the outer onErrorComplete ends the chain
                // and later relay items are not processed.
                Completable.complete()
            })
            .onErrorComplete()
            .subscribeIgnoring()
    }

    /**
     * This is the queue item that pairs the file with its destination flag. As a data class it can
     * be destructured in the init block.
     */
    data class FileDownloadData(val fileData: FileData, val shouldDownloadToExternalDirectory: Boolean)

}
