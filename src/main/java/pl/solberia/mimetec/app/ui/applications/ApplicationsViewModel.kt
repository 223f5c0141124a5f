/*
 * Turns ApplicationManager's record and progress streams into two lists for the applications
 * screen: installed items and everything else. ApplicationsActionRunnable maps records to
 * ApplicationViewDto, and DownloadProgressRunnable merges progress maps into the last list; both
 * push their result into appsRelay. The relay handles one list at a time through
 * UpdateListRunnable, which stores it in currentApps and splits it by status into the two
 * StateFlows. Errors and screen actions travel separately through SharedFlows that are emitted
 * from viewModelScope.
 */
package pl.solberia.mimetec.app.ui.applications

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.PublishRelay
import app.connectivity3.ConnectivityChecker
import credentials.CredentialsRepository2
import app.devicecontrol.FileProvider2
import install.InstallState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.management.AppInfo
import app.management.ApplicationManager
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer
import pl.solberia.mimetec.domain.application.ApplicationStatusProvider
import pl.solberia.mimetec.domain.application.InstallAppCoordinator
import domain.rx.disposeWith
import domain.rx.subscribeIgnoring
import app.dto2.ApplicationRecord
import app.dto2.StoreApplicationDto
import rx.scheduler.SchedulerProvider

class ApplicationsViewModel(
    val applicationsPort: ApplicationManager,
    private val credentialsRepo: CredentialsRepository2,
    val netCheck: ConnectivityChecker,
    val installFromServer: InstallAppCoordinator,
    val scheduler: SchedulerProvider,
    val applicationsFilesApi: FileProvider2,
    val allowAppInstallation: ApplicationStatusProvider,
    val restoreAppInstallationPolicies: AppInstallationPolicyRestorer,
) : ViewModel() {

    /**
     * Passed to disposeWith for the relay pipeline and both ApplicationManager subscriptions, and
     * disposed in onCleared.
     */
    private val disposables = CompositeDisposable()

    /** The server the application icons are fetched from. */
    val serverConfig: CredentialsRepository2 get() = credentialsRepo

    // ---- Rx update pipeline (serialized, one list update at a time) ----
    val appsRelay = PublishRelay.create<List<ApplicationViewDto>>()
        .also { relay ->
            relay
                .serialize()
                .concatMapCompletable { newList ->
                    Completable.fromAction(UpdateListRunnable(newList)).hide()
                }
                .subscribeIgnoring()
                .disposeWith(disposables)
        }

    /**
     * Holds the last list handled by UpdateListRunnable, and DownloadProgressRunnable uses it as
     * its base, so a progress map that arrives before any list is handled pushes an empty list.
     */
    var currentApps: MutableList<ApplicationViewDto> = mutableListOf()

    /**
     * Has no replay or buffer, so a value emitted while nothing is collecting is dropped rather
     * than queued.
     */
    private val errorFlow = MutableSharedFlow<InstallState>()
    private val eventFlow = MutableSharedFlow<AppsAction>()
    /**
     * Gets only the INSTALLED items, while pendingState gets every other status; both start empty
     * until the first list is split.
     */
    val installedState = MutableStateFlow<List<ApplicationViewDto>>(emptyList())
    val pendingState = MutableStateFlow<List<ApplicationViewDto>>(emptyList())
    val errors: SharedFlow<InstallState> = errorFlow
    val events: SharedFlow<AppsAction> = eventFlow
    val uiState: StateFlow<List<ApplicationViewDto>> = installedState
    val pendingUiState: StateFlow<List<ApplicationViewDto>> = pendingState

    /**
     * Comes after the relay and the state flows are declared, so they are already initialized when
     * the runnables first touch them.
     */
    init {
        // Seed the relay with the current records, then follow ApplicationManager updates
        Completable.fromAction(ApplicationsActionRunnable(applicationsPort.getApplicationRecords()))
            .subscribeIgnoring()

        // throttleLatest lets the first emission through at once, then at most the newest one per
        // 250 ms window, so bursts of record changes collapse; concatMapCompletable keeps the
        // mapped lists in arrival order.
        applicationsPort.observeApplications()
            .throttleLatest(250, TimeUnit.MILLISECONDS)
            .serialize()
            .subscribeOn(scheduler.newThreadScheduler())
            .observeOn(scheduler.ioScheduler())
            .concatMapCompletable { raw ->
                Completable.fromAction(ApplicationsActionRunnable(raw)).hide()
            }
            .subscribeIgnoring()
            .disposeWith(disposables)

        // Progress maps are throttled the same way, but flatMapCompletable lets runnables overlap,
        // so each one merges into whatever currentApps holds when it runs.
        applicationsPort.observeUsageCounts()
            .throttleLatest(250, TimeUnit.MILLISECONDS)
            .serialize()
            .subscribeOn(scheduler.newThreadScheduler())
            .observeOn(scheduler.ioScheduler())
            .flatMapCompletable { progressMap ->
                Completable.fromAction(DownloadProgressRunnable(progressMap)).hide()
            }
            .subscribeIgnoring()
            .disposeWith(disposables)
    }

    /**
     * Runs in viewModelScope, so once the ViewModel is cleared the scope is cancelled and the
     * event is not emitted.
     */
    fun emitEvent(event: AppsAction) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    /**
     * Reads the icon property of the package's AppInfo through withConfiguration and may return
     * null.
     */
    fun getInstalledAppIcon(packageName: String): Drawable? =
        applicationsPort.withConfiguration(packageName, AppInfo::icon)

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * INSTALLED maps to 2 and UNINSTALL_REQUIRED to 1, and every other Status, present or added
     * later, maps to 0.
     */
    internal fun toStatusCode(status: Status): Int = when (status) {
        Status.INSTALLED -> 2
        Status.UNINSTALL_REQUIRED -> 1
        else -> 0
    }

    fun emitError(state: InstallState) {
        viewModelScope.launch { errorFlow.emit(state) }
    }

    // Stores the latest list and splits it into installed and pending items
    private inner class UpdateListRunnable(
        private val newAppsList: List<ApplicationViewDto>
    ) : Action {

        override fun run() {
            // Stores a copy so that later progress merges start from the newest list.
            currentApps = newAppsList.toMutableList()
            val installed = mutableListOf<ApplicationViewDto>()
            val pending = mutableListOf<ApplicationViewDto>()

            for (dto in newAppsList) {
                when (dto.status) {
                    Status.INSTALLED -> {
                        // Installed items never show progress: A, INSTALLED with progress 40,
                        // appears in installedState with progress null.
                        installed.add(dto.copy(downloadProgress = null))
                    }
                    else -> {
                        // Every other status, including UNINSTALL_REQUIRED, keeps its progress and
                        // lands in pendingState.
                        pending.add(dto)
                    }
                }
            }

            // Each flow gets a new read-only copy, which a StateFlow emits unless it equals the
            // current value.
            installedState.value = installed.toList()
            pendingState.value = pending.toList()
        }
    }

    // Maps application records to view items and pushes them into the relay
    private inner class ApplicationsActionRunnable(private val result: List<ApplicationRecord>) : Action {
        override fun run() {
            // Turns a null appName into an empty string and resets progress to null, so a new
            // record list clears progress until the next map arrives; fromFile is true for any
            // record that is not a StoreApplicationDto.
            appsRelay.accept(result.map { item ->
                ApplicationViewDto(
                    name = item.appName ?: "",
                    iconUrl = item.iconUrl,
                    downloadProgress = null,
                    status = item.status,
                    version = item.versionName,
                    packageName = item.packageName,
                    fromFile = item !is StoreApplicationDto,
                )
            })
        }
    }

    // Applies download progress to the current items and pushes the result into the relay
    internal inner class DownloadProgressRunnable(private val result: Map<String, Int>) : Action {
        override fun run() {
            val appsList = currentApps
            val updatedList: MutableList<ApplicationViewDto> = mutableListOf()

            for (appsOnRecord in appsList) {
                // Matches by package name with a linear scan of the entries.
                val downloadState = result.entries.firstOrNull {
                    it.key == appsOnRecord.packageName
                }
                if (downloadState != null) {
                    // A value of -1 becomes null, so {"a": 55, "b": -1} sets a's progress to 55
                    // and clears b's.
                    val itemProgress = downloadState.value
                    // Track install progress locally and push into relay for processing to UI
                    updatedList.add(appsOnRecord.copy(downloadProgress =  if (itemProgress == -1) null else itemProgress))
                } else {
                    // Apps missing from the map keep their current progress, and map keys with no
                    // matching app are ignored.
                    updatedList.add(appsOnRecord)
                }
            }
            // Goes back through the relay, so UpdateListRunnable stores and splits it like any
            // other list.
            appsRelay.accept(updatedList.toList())
        }
    }
}
