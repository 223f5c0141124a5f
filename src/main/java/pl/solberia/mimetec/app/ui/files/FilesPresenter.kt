/*
 * Handles taps on file-list rows and loads folders for the files screen. Each navigation sets
 * currentPath and calls loadPath, which runs FileListLoader, checks the list for files and updates
 * the folder on the main thread. currentPath and searchQuery are shared with FileListLoader and
 * the retry actions. view is null when nothing is attached, and every call on it is skipped then.
 */
package pl.solberia.mimetec.app.ui.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import pl.solberia.mimetec.data.cmd.files.RealmFilesProfileRepo
import pl.solberia.mimetec.data.files.BaseFileStore
import pl.solberia.mimetec.data.files.EmptyFileItem
import pl.solberia.mimetec.data.files.FileAutoDownloader
import pl.solberia.mimetec.data.files.FileData
import pl.solberia.mimetec.data.files.FileStorage
import pl.solberia.mimetec.data.files.FolderData
import pl.solberia.mimetec.data.files.NavigationData
import pl.solberia.mimetec.domain.files.DownloadErrorState
import pl.solberia.mimetec.domain.files.DownloadIdle
import pl.solberia.mimetec.domain.files.DownloadInProgress
import pl.solberia.mimetec.domain.files.EmptyFileCommand
import pl.solberia.mimetec.domain.files.FileTimestamp
import pl.solberia.mimetec.domain.files.FilesEventRelay
import rx.scheduler.SchedulerProvider
import app.devicecontrol.DateTimeFormatter
import domain.rx.subscribeIgnoring

class FilesPresenter(
    val eventBus: FilesEventRelay,
    val repo: RealmFilesProfileRepo,
    val scheduler: SchedulerProvider,
    val calendarApi: DateTimeFormatter,
    val downloader: FileAutoDownloader,
    filesProfileApi: BaseFileStore
) : FileItemListener {

    val filesStorage: FileStorage = filesProfileApi
    var view: FilesView? = null
    val subscriptions = io.reactivex.rxjava3.disposables.CompositeDisposable()
    var loading = false
    var selecting = false
    var searchVisible = false
    override fun onFileClicked(data: FileData) {
        // Idle or failed downloads are queued; in-progress downloads and FileTimestamp do nothing.
        when (data.downloadStatus) {
            is DownloadIdle, is DownloadErrorState -> downloader.enqueueDownload(data, repo.hasFiles(data.profileId))
            is EmptyFileCommand -> {
                val ext = data.extension
                val name = data.title
                // When the profile has files, a locally available file opens through resolveUri
                // and is downloaded otherwise; when it has none, the URI comes from getUriForPath.
                if (repo.hasFiles(data.profileId)) {
                    if (filesStorage.isAvailable(data)) {
                        filesStorage.resolveUri(data.path + name)?.let {
                            view?.openFile(it, name, ext)
                        } ?: view?.showInfoMessage(name)
                    } else {
                        downloader.enqueueDownload(data, true)
                    }
                } else {
                    val uri = filesStorage.getUriForPath(data.path + "/" + name)
                    if (uri != null) {
                        view?.openFile(uri, name, ext)
                    } else {
                        view?.showErrorMessage(data.name)
                    }
                }
            }
            is DownloadInProgress, is FileTimestamp -> {}
        }
    }

    override fun onDirectoryClicked(data: NavigationData) {
        // For a data.path of /docs this loads /docs/ as a deep load, which clears any search.
        loadPath("${data.path}/", true)
    }

    override fun onBreadcrumbClicked(data: EmptyFileItem) {
        // Drops the last segment: /docs/a/ becomes /docs/a, then /docs, then /docs/; at / the
        // result stays /. A shallow load keeps the search query.
        loadPath(currentPath.substringBeforeLast("/").substringBeforeLast("/") + "/", false)
    }

    override fun onAttachmentClicked(data: FolderData) {
        loadPath("${data.path}${data.name}/", true)
    }


    /**
     * Every path set by this class and by the three actions ends in a slash.
     */
    var currentPath = "/"
    /**
     * Null or empty means no search; FileListLoader sets it to an empty string on each plain
     * listing.
     */
    var searchQuery: String?=""

    fun loadPath(path: String, deep: Boolean) {
        // Set before the chain starts, so FileListLoader and FilesRetryAction read this path.
        currentPath = path

        // If the list holds any FileData, it goes through EnsureFilesDownloadedMapper; otherwise
        // defaultIfEmpty passes it on unchanged. FolderContentsUpdater then runs on the main thread.
        Maybe.fromCallable(FileListLoader(this, path, deep))
            .flatMapSingle { list ->
                Maybe.fromCallable(FilesCallable(list))
                    .flatMapSingle(EnsureFilesDownloadedMapper(this, list))
                    .defaultIfEmpty(list)
            }
            .observeOn(scheduler.main())
            .flatMapCompletable { list ->
                Completable.fromAction(FolderContentsUpdater(this, list))
            }
            .subscribeIgnoring()
    }

}
