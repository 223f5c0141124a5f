/*
 * Picks the install step for an application record from its status when InstallAppCoordinator's
 * deferred Completable is subscribed. Installed apps get their uninstall policy applied and are
 * shown. Apps needing a download or update are started and then handed to the server
 * download-and-install step. Downloaded or reported apps go through the status check and then the
 * manager's uninstall call, and any other status completes at once.
 */
package pl.solberia.mimetec.domain.application

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import domain.rx.andThenCompletable

class InstallStatusAction(private val data: ApplicationRecord, private val owner: InstallAppCoordinator) : Supplier<Completable> {
    override fun get(): Completable {
        val record = data
        val coordinator = owner
        val status = record.status
        val result: Completable
        when (status) {
            Status.INSTALLED -> {
                val action = AppOperationRunnable(0, coordinator, record)
                result = CompletableFromAction(action)
            }

            Status.NOT_INSTALLED, Status.UPDATE_REQUIRED, Status.DOWNLOAD_ERROR, Status.UPDATE_REQUIRED_REPORTED -> result = coordinator.applicationsPort.startApplication(record).andThenCompletable(
                InstallApplicationFromServerDownloadAndInstall(record, coordinator))

            Status.DOWNLOADED, Status.INSTALL_REPORTED -> {
                val completable = coordinator.allowAppInstallation.buildStatusCompletable()
                    .andThen(coordinator.applicationsPort.uninstallApplication(record))
                val consumer = InstallErrorConsumer<Any>(coordinator)
                // CompletableDoOnEvent calls the consumer with null on success and with the
                // throwable on error, so policies are restored either way.
                result = CompletableDoOnEvent(completable, consumer)
            }

            else -> result = CompletableEmpty.INSTANCE
        }
        return result
    }
}
