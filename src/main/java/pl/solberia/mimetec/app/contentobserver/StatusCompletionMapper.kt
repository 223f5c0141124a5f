/*
 * Wraps the AdbObserver's status manager and a Status in a deferred Completable, so no work runs
 * until the chain subscribes.
 */
package pl.solberia.mimetec.app.contentobserver

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.mtp.StatusCompletableSupplier

class StatusCompletionMapper(
    private val adbObserver: AdbObserver
) : Function<Status, CompletableSource> {
    override fun apply(status: Status): CompletableSource {
        val handleChange = adbObserver.handleChange
        return Completable.defer(StatusCompletableSupplier(handleChange, status))
    }
}
