/*
 * Re-installs applications that have pending server or external-resource install actions. The task
 * list is built once, when invoke() is called, not again on resubscription. Each app is checked
 * lazily and installed only when it was installed by the user and is either not running or below
 * its required version code. Install errors are swallowed per app.
 */
package pl.solberia.mimetec.domain.sync

import app.dto2.ApplicationRecord
import app.management.ApplicationManager
import dao.PendingActionDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import pl.solberia.mimetec.domain.application.InstallAppCoordinator

class SyncApplications(
    private val applicationTaskDao: PendingActionDao,
    private val installAppFromServer: InstallAppCoordinator,
    private val applicationsPort: ApplicationManager
) {

    /**
     * A getter, so the DAO is queried again on every access; pending actions with no matching
     * application record are dropped by mapNotNull.
     */
    private val installTasks: List<ApplicationRecord>
        get() {
            return applicationTaskDao.getPendingActions()
                .filter { it.task.cmd in listOf("application.server.install", "application.external-resource.install") }
                .mapNotNull { applicationsPort.getApplicationRecord(it.packageName) }
        }

    /**
     * The running version comes from the configuration keyed by the record's date, widened to Long
     * to compare with the required versionCode.
     */
    private fun getVersionCode(appToInstall: ApplicationRecord): Long =
        applicationsPort.withConfiguration(appToInstall.date) { it.versionCode }.toLong()

    private fun isInstallRequired(appToInstall: ApplicationRecord): Boolean {
        // Records not installed by the user are never installed here, whatever their version.
        if (!appToInstall.installedByUser) {
            return false
        }
        // A record whose configuration reports it as not running is treated as missing and always
        // installed; with required 7 and running 5 it also installs, but a null required
        // versionCode means no install.
        if (!isInstalled(appToInstall)) {
            return true
        }

        // Installed version code is lower than the required one
        return appToInstall.versionCode?.let { getVersionCode(appToInstall) < it } ?: false
    }

    private fun isInstalled(appToInstall: ApplicationRecord): Boolean =
        applicationsPort.withConfiguration(appToInstall.date) { it.isRunning }

    operator fun invoke(): Completable =
        Observable.fromIterable(installTasks)
            .flatMapCompletable { appToInstall ->
                Completable.defer {
                    // Deferred so the checks run at subscription time; inner Completables are
                    // merged, so installs may overlap.
                    if (isInstallRequired(appToInstall)) {
                        // Without onErrorComplete, one failed install would terminate
                        // flatMapCompletable and cancel the remaining apps.
                        installAppFromServer.installApp(appToInstall).onErrorComplete()
                    } else {
                        Completable.complete()
                    }
                }
            }
}
