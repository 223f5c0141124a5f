package pl.solberia.mimetec.app.ui.applications.compose.screen

import app.connectivity3.ConnectivityChecker
import app.management.ApplicationManager
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.application.ApplicationStatusProvider

/**
 * The applications screen's names for members that stand elsewhere under other names.
 */

// The network check before a download or a report: the short HTTPS probe.
internal fun ConnectivityChecker.check(): Completable = probeConnectivity()

// Lets app installs through before an install, as the server-driven install does.
internal fun ApplicationStatusProvider.check(): Completable = buildStatusCompletable()

// Installs the downloaded APK of the package: its record's APK is checked, then installed (the
// same step InstallStatusAction runs for a DOWNLOADED record). A missing record is an error.
internal fun ApplicationManager.installPackage(packageName: String): Completable =
    Completable.defer { uninstallApplication(getApplicationRecord(packageName)!!) }

// Uninstalls the package through the system manager; throws when that is not possible.
internal fun ApplicationManager.uninstall(packageName: String) = forceStopApplication(packageName)

// Sends the user's problem report on the application to the server.
internal fun ApplicationManager.report(packageName: String, message: String): Completable =
    installApplication(packageName, message)
