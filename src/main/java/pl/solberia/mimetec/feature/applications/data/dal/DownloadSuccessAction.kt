package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationRecord as ApplicationData
import app.dto2.PackageResult as DownloadEvent
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

/**
 * The counterpart of DownloadErrorHandler: the status is set to DOWNLOADED first, then the Success
 * event is recorded and published to live subscribers.
 */
class DownloadSuccessAction(
    private val data: ApplicationData,
    private val repository: ApplicationsRepository,
) : Action {
    override fun run() {
        repository.updateStatus(data.date, Status.DOWNLOADED)
        val event = DownloadEvent.Success(data.date)
        val eventBus = repository.downloadEventBus
        eventBus.logger.logEvent(event)
        eventBus.relay.accept(event)
    }
}
