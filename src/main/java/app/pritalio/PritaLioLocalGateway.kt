/*
 * Serves PritaLioHandler and PritaLioUseCase with one forcePassword that defers to
 * VersionPasswordSupplier, so its version check repeats on each subscription.
 */
package app.pritalio

import app.services.VersionApi
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.api.AdminApi

internal class PritaLioLocalGateway(
    val versionApi: VersionApi,
    val adminApi: AdminApi
) :
    PritaLioHandler, PritaLioUseCase {

    override fun forcePassword(data: PritaLioData): Completable =
        Completable.defer(VersionPasswordSupplier(this, data))
}
