/*
 * Hosts a Compose screen built from an injected view model and turns the view model's one-off
 * outputs into platform actions. Dagger injection fills the view model factory first, and the view
 * model is created lazily from that factory. Inside the Scaffold, two effects collect the view
 * model's streams side by side. The events stream opens the Play Store page, the package installer
 * or the uninstall dialog through intents. The errors stream maps each error object to a string
 * resource and shows it as a short snackbar.
 */
package pl.solberia.mimetec.app.ui.applications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import base.BaseActivity
import errors.ApkResourceUnavailable
import errors.BackgroundInstallFailed
import errors.ChecksumMismatch
import errors.DownloadInterrupted
import errors.NoInternetConnection
import errors.PackageNameMismatch
import errors.PlayStoreUnavailable2
import errors.ReportSendFailed
import errors.RemovedByAdministrator
import errors.UninstallError
import errors.UnknownError
import errors.VersionCodeMismatch
import errors.VersionNameMismatch
import javax.inject.Inject
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.applications.compose.screen.ApplicationsScreen
import pl.solberia.mimetec.app.ui.compose.shared.component.AppBar
import pl.solberia.mimetec.app.ui.compose.theme.MimeTecTheme as AppTheme
import pl.solberia.mimetec.device.tool.BuildVersion

class ApplicationsActivity : BaseActivity() {

    companion object {
        const val requestCode = 0
    }

    /**
     * Set by AndroidInjection.inject in onCreate; it must be set before viewModel is first read,
     * or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy: the view model is created on first access, which happens inside the composition after
     * injection has run.
     */
    private val viewModel: ApplicationsViewModel by viewModels { viewModelFactory }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so injected members are ready before anything created during
        // base-class setup or composition reads them.
        AndroidInjection.inject(this)
        // Content is drawn behind the system bars, so the Scaffold's innerPadding is passed on to
        // the screen to keep it clear of them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                // Remembered so the same host state survives recomposition; both the SnackbarHost
                // and the error collector below use this one instance.
                val snackbarHostState = remember { SnackbarHostState() }

                Scaffold(
                    topBar = {
                        AppBar(
                            onBackPressed = ::onBackPressed,
                            title = stringResource(id = R.string.apps),
                            content = { }
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) }
                ) { innerPadding ->

                    val context = LocalContext.current

                    // The key is a constant null, so the collector starts once when this content
                    // enters composition and is not restarted on recomposition; it is cancelled
                    // when the content leaves.
                    LaunchedEffect(null) {
                        viewModel.events
                            .collect { event ->
                                when (event) {
                                    is StartStoreActivity -> {
                                        context.startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=${event.packageName}")
                                            )
                                        )
                                    }
                                    is InstallWithInteraction -> {
                                        // apkFile is a File, since it is passed both to
                                        // FileProvider.getUriForFile and to Uri.fromFile.
                                        val filePath = event.apkFile

                                        // Newer Android versions do not allow sharing file:// URIs
                                        // with other apps, so a content URI is used there.
                                        val intent = if (BuildVersion
                                                .isAtLeastApi24()
                                        ) {
                                            // The authority must match a FileProvider declared for
                                            // the app, and the file must sit under one of its
                                            // configured paths, or getUriForFile throws
                                            // IllegalArgumentException.
                                            val uri = FileProvider
                                                .getUriForFile(
                                                    this@ApplicationsActivity,
                                                    "pl.solberia.mimetec.fileprovider",
                                                    filePath
                                                )

                                            // The read-permission flag lets the installer open the
                                            // content URI; NEW_TASK is added because context may
                                            // not be an Activity context.
                                            Intent(Intent.ACTION_VIEW)
                                                .setDataAndType(
                                                    uri,
                                                    "application/vnd.android.package-archive"
                                                )
                                                .addFlags(
                                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                                            or Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                )
                                        } else {
                                            Intent(Intent.ACTION_VIEW)
                                                .setDataAndType(
                                                    Uri.fromFile(filePath),
                                                    "application/vnd.android.package-archive"
                                                )
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }
                                        context.startActivity(intent)
                                    }
                                    is UninstallWithInteraction -> {
                                        // ACTION_DELETE with a package: URI makes the system show
                                        // its uninstall confirmation for that package.
                                        val intent = Intent(Intent.ACTION_DELETE)
                                            .setData(Uri.parse("package:" + event.packageName))
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        context.startActivity(intent)
                                    }
                                }
                            }
                    }

                    // This is a separate effect so errors are collected at the same time as
                    // events; a single collector would block on the events flow.
                    LaunchedEffect(null) {
                        viewModel.errors
                            .collect { state ->
                                val text = context.getString(
                                    when (state) {
                                        // This when is used as an expression with no else branch,
                                        // so the compiler requires every error type to be covered;
                                        // a new error type needs a branch and a string here.
                                        ApkResourceUnavailable -> R.string.apk_resource_unavailable
                                        BackgroundInstallFailed -> R.string.background_installation_fail
                                        ChecksumMismatch -> R.string.checksum_mismatched
                                        DownloadInterrupted -> R.string.download_interrupted
                                        NoInternetConnection -> R.string.no_connect_internet
                                        PackageNameMismatch -> R.string.package_name_mismatched
                                        PlayStoreUnavailable2 -> R.string.play_store_unavailable
                                        RemovedByAdministrator -> R.string.application_removed_by_administrator
                                        UninstallError -> R.string.application_uninstall_error
                                        UnknownError -> R.string.unknown_error
                                        VersionCodeMismatch -> R.string.version_code_mismatched
                                        VersionNameMismatch -> R.string.version_name_mismatched
                                        ReportSendFailed -> R.string.report_send_fail
                                    }
                                )
                                // showSnackbar suspends until the snackbar is dismissed or times
                                // out, so the next error is handled only after the current one is
                                // gone.
                                snackbarHostState.showSnackbar(
                                    message = text,
                                    duration = SnackbarDuration.Short
                                )
                            }
                    }

                    // innerPadding carries the app bar height and the system-bar insets.
                    ApplicationsScreen(innerPadding, viewModel)
                }
            }
        }
    }
}
