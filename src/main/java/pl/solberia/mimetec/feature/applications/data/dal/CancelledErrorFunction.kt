/*
 * Turns a cancel event into a failure. The input is cast to the event type, so a non-event throws
 * ClassCastException, and the returned Completable fails with DownloadCancelledException.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.PackageResult as DownloadEvent
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.DownloadCancelledException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

object CancelledErrorFunction : Function<Any, CompletableSource> {
    override fun apply(cancelledEvent: Any): CompletableSource {
        cancelledEvent as DownloadEvent
        return Completable.error(DownloadCancelledException)
    }
}
