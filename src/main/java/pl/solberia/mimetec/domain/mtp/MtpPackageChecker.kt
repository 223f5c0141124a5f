/*
 * Groups the dependencies that AppInstallMapper and InstalledPackagesCallable read from their
 * owner. checkPackages wraps WifiConnectSupplier in Completable.defer, so a new Completable is
 * built for every subscription.
 */
package pl.solberia.mimetec.domain.mtp

import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import app.management.ApplicationManager
import app.task.component.TaskComponent
import app.wifi.WifiConnectSupplier
import io.reactivex.rxjava3.core.Completable

class MtpPackageChecker(
    val databasePort: TaskComponent,
    val executor: ReactionDispatcher,
    val notificationApi: PasswordNotifier,
    val applicationsPort: ApplicationManager
) {
    fun checkPackages(packageNames: List<String>): Completable = Completable
        .defer(WifiConnectSupplier(1, this, packageNames))

}
