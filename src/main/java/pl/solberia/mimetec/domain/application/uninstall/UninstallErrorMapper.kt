/*
 * Lets ApiNotAvailableException and MdmUninstallException fail the stream and turns every other
 * error into completion. Used with onErrorResumeNext, it lets only those two types reach the
 * subscriber.
 */
package pl.solberia.mimetec.domain.application.uninstall

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.MdmUninstallException

object UninstallErrorMapper : Function<Throwable, Completable> {
    override fun apply(throwable: Throwable): Completable {
        return when (throwable) {
            is ApiNotAvailableException,
            is MdmUninstallException -> Completable.error(throwable)
            else -> Completable.complete()
        }
    }
}
