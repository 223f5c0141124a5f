package pl.solberia.mimetec.domain.application

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.core.Completable

class InstallApplicationFromServerDownloadAndInstall(
    private val record: ApplicationRecord,
    private val installer: InstallApplicationFromServer
) : () -> Completable {
    /**
     * Install starts only after the status step completes; InstallEventHandler receives completion
     * or the first error from either step.
     */
    override fun invoke(): Completable {
        return installer.applicationStatusProvider.buildStatusCompletable()
            .andThen(installer.applicationsPort.install(record))
            .doOnEvent(InstallEventHandler<Any>(installer))
    }
}
