/*
 * Two composables show a tabbed list of applications and connect each row's actions to the view
 * model. ApplicationsScreen collects two view-model flows as Compose state and turns each row
 * action into an Rx chain or a direct port call. Failures go to consumer objects or an emitted
 * event rather than back to the caller. ApplicationsScreenContent keeps only the selected tab and
 * builds one ApplicationRow per item of the list that tab picks. Row callbacks pass the clicked
 * item up through the content lambdas into these handlers.
 */
package pl.solberia.mimetec.app.ui.applications.compose.screen

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.reactivex.rxjava3.core.Completable
import domain.rx.subscribeIgnoring
import pl.solberia.mimetec.app.ui.applications.ApplicationViewDto
import pl.solberia.mimetec.app.ui.applications.ApplicationsTab
import pl.solberia.mimetec.app.ui.applications.ApplicationsViewModel
import pl.solberia.mimetec.app.ui.applications.CompletableSupplier
import pl.solberia.mimetec.app.ui.applications.DismissErrorConsumer
import pl.solberia.mimetec.app.ui.applications.ErrorToCompletableFunction
import pl.solberia.mimetec.app.ui.applications.GenericErrorConsumer
import pl.solberia.mimetec.app.ui.applications.LoadFailedConsumer
import pl.solberia.mimetec.app.ui.applications.SaveFailedConsumer
import pl.solberia.mimetec.app.ui.applications.UninstallWithInteraction
import pl.solberia.mimetec.app.ui.applications.ValidationErrorConsumer
import pl.solberia.mimetec.app.ui.applications.compose.component.ApplicationRow

@Composable
fun ApplicationsScreen(innerPadding: PaddingValues, viewModel: ApplicationsViewModel) {
    // Both flows start as empty lists, so the first frame shows an empty list before any emission,
    // and collection stops while the lifecycle is below STARTED.
    val storeApplications = viewModel.uiState.collectAsStateWithLifecycle(initialValue = listOf())
    // pendingUiState feeds the FILE tab, labelled server, while uiState feeds the STORE tab.
    val serverApplications = viewModel.pendingUiState.collectAsStateWithLifecycle(initialValue = listOf())

    // In download and report, andThen subscribes to its argument only after the network check
    // completes, so a failed check reaches its consumer and the request never starts.
    // Completable.defer also waits until subscription to build the supplier's Completable. Install
    // replaces any error from the permission check or installPackage with the result of
    // ErrorToCompletableFunction. Download and install subscribe on the io scheduler, while report
    // subscribes on the calling thread.
    ApplicationsScreenContent(
        modifier = Modifier.padding(innerPadding),
        storeApplications = storeApplications,
        serverApplications = serverApplications,
        getInstalledAppIcon = { viewModel.getInstalledAppIcon(it) },
        onApplicationDownloadClick = { app ->
            viewModel.netCheck.check()
                .doOnError (GenericErrorConsumer(viewModel))
                .andThen(
                    Completable.defer { CompletableSupplier(0, app, viewModel).get() as Completable }
                ).subscribeOn(viewModel.scheduler.io())
                .subscribeIgnoring()
        },
        onApplicationInstallClick = { app ->
            viewModel.allowAppInstallation.check()
                .andThen(viewModel.applicationsPort.installPackage(app.packageName))
                .onErrorResumeNext(ErrorToCompletableFunction<Any, Any>(app, viewModel))
                .doOnEvent(DismissErrorConsumer(viewModel))
                .doOnError(ValidationErrorConsumer(viewModel))
                .subscribeOn(viewModel.scheduler.io())
                .subscribeIgnoring()
        },
        onApplicationUninstallClick = { app ->
            val result =
                runCatching { viewModel.applicationsPort.uninstall(app.packageName) }
            if (result.exceptionOrNull() != null) {
                // Any throwable from uninstall falls back to an interactive uninstall event for
                // the same package, and a successful call emits nothing.
                viewModel.emitEvent(UninstallWithInteraction(app.packageName))
            }
        },
        onApplicationReportClick = { app, message ->
            viewModel.netCheck.check()
                .doOnError (LoadFailedConsumer(viewModel))
                .andThen(
                    viewModel.applicationsPort.report(app.packageName, message)
                        .doOnError (SaveFailedConsumer(viewModel))
                ).subscribeIgnoring()
        }
    )
}

/**
 * The lists arrive as State and their values are read inside the LazyColumn builder, so a new
 * emission rebuilds the items without the caller passing new lists.
 */
@Composable
fun ApplicationsScreenContent(
    modifier: Modifier = Modifier,
    storeApplications: State<List<ApplicationViewDto>>,
    serverApplications: State<List<ApplicationViewDto>>,
    getInstalledAppIcon: (String) -> Drawable?,
    onApplicationDownloadClick: (ApplicationViewDto) -> Unit,
    onApplicationInstallClick: (ApplicationViewDto) -> Unit,
    onApplicationUninstallClick: (ApplicationViewDto) -> Unit,
    onApplicationReportClick: (ApplicationViewDto, String) -> Unit,
) {
    // rememberSaveable keeps the chosen tab across configuration changes and saved-state
    // restoration, and FILE is shown first.
    var selectedTab by rememberSaveable { mutableStateOf(ApplicationsTab.FILE) }

    Column(modifier = modifier.fillMaxWidth()) {
        // The indicator uses the enum ordinal, so the tabs below must stay declared in enum order,
        // FILE first and STORE second, or the highlight marks the wrong tab.
        TabRow(selectedTabIndex = selectedTab.ordinal) {
            Tab(
                selected = selectedTab == ApplicationsTab.FILE,
                onClick = { selectedTab = ApplicationsTab.FILE },
                text = { Text(text = stringResource(id = pl.solberia.mimetec.R.string.server)) }
            )
            Tab(
                selected = selectedTab == ApplicationsTab.STORE,
                onClick = { selectedTab = ApplicationsTab.STORE },
                text = { Text(text = stringResource(id = pl.solberia.mimetec.R.string.store)) }
            )
        }

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            val apps =
                if (selectedTab == ApplicationsTab.FILE) serverApplications.value else storeApplications.value
            // Keys come from each item's hashCode and must be unique within the list, so two items
            // with equal hashes would make LazyColumn throw.
            items(
                count = apps.size,
                key = { apps[it].hashCode() },
                contentType = { null }
            ) {
                val app = apps[it]
                // The icon is looked up by package name each time the row composes, and it may be
                // null when none is returned.
                ApplicationRow(
                    data = app,
                    icon = getInstalledAppIcon(app.packageName),
                    onDownloadClick = { onApplicationDownloadClick(app) },
                    onInstallClick = { onApplicationInstallClick(app) },
                    onUninstallClick = { onApplicationUninstallClick(app) },
                    onReportRequested = { message -> onApplicationReportClick(app, message) },
                )
            }
        }
    }
}
