package pl.solberia.mimetec.feature.applications.data.dal

import applicationdata.DownloadEvent
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.DownloadCancelledException
import reactive.Completable
import reactive.CompletableSource
import reactivefunctions.Function

object CancelledErrorFunction : Function<Any, CompletableSource> {
    override fun apply(cancelledEvent: Any): CompletableSource {
        cancelledEvent as DownloadEvent
        // Cancellation ends the download through the error path, so error handling runs.
        return Completable.error(DownloadCancelledException)
    }
}
