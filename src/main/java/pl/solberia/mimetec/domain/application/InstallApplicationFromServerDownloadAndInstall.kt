/*
 * Builds a Completable that runs the coordinator's allowAppInstallation status step and then
 * uninstallApplication(record) on the port. InstallErrorConsumer sees the final completion or
 * error through doOnEvent.
 */
package pl.solberia.mimetec.domain.application

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.core.Completable

class InstallApplicationFromServerDownloadAndInstall(
    private val record: ApplicationRecord,
    private val installer: InstallAppCoordinator
) : () -> Completable {
    override fun invoke(): Completable {
        return installer.allowAppInstallation.buildStatusCompletable()
            .andThen(installer.applicationsPort.uninstallApplication(record))
            .doOnEvent(InstallErrorConsumer<Any>(installer))
    }
}
