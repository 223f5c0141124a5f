/*
 * Error consumer that sets the record's status to DOWNLOADED in the repository, keyed by the
 * record's date, whatever the throwable is.
 */
package pl.solberia.mimetec.feature.applications.device.api

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

internal class MarkDownloadedConsumer(
    val state: ApplicationRecord,
    val outputAdapter: ApplicationsOutputAdapter,
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        outputAdapter.repository.updateStatus(state.date, Status.DOWNLOADED)
    }
}
