/*
 * Handles a failed package download. It stores the record with status DOWNLOAD_ERROR in the
 * repository. It then builds a fail event carrying the package name and the error, logs it, and
 * publishes it on the download event bus relay.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationRecord as ApplicationData
import app.dto2.PackageResult as DownloadEvent
import app.apk.withStatus
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import io.reactivex.rxjava3.functions.Consumer

class DownloadErrorHandler(
    private val data: ApplicationData,
    private val repository: ApplicationsRepository,
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        data.withStatus(Status.DOWNLOAD_ERROR).also { repository.updateApplication(it) }

        val event = DownloadEvent.Fail(data.packageName, t)
        val eventBus = repository.downloadEventBus
        eventBus.logger.logEvent(event)
        eventBus.relay.accept(event)
    }
}
