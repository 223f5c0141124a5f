/*
 * Matches only cancel events. A non-event input throws ClassCastException rather than returning
 * false.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.PackageResult as DownloadEvent
import io.reactivex.rxjava3.functions.Predicate

object CancelledEventFilter : Predicate<Any> {
    override fun test(event: Any): Boolean {
        return (event as DownloadEvent) is DownloadEvent.Cancel
    }
}
