/*
 * Wraps ErrorStatusSupplier in Single.defer, so each subscription rebuilds TaskOptions from the
 * throwable and succeeds rather than erroring.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Single
import domain.task.result.TaskOptions

internal object DeferredErrorFactory {

    fun deferError(throwable: Throwable): Single<TaskOptions> {
        return Single.defer(ErrorStatusSupplier(throwable))
    }
}
