/*
 * Supplies a deferred Completable, so the registration type is read at subscription time and not
 * when the Completable is built; see StatusCompletableSupplier kind 0.
 */
package pl.solberia.mimetec.domain.application

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi

class ApplicationStatusProvider(
    val adminApi: AdminApi,
    val regTypeProvider: SolberiaRepositoryHolder
) {
    fun buildStatusCompletable(): Completable {
        return Completable.defer(StatusCompletableSupplier(0, this))
    }
}
