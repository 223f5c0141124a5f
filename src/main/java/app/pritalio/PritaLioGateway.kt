/*
 * Implements PritaLioUseCase. Completable.defer asks ConnectAction kind 1, given this gateway and
 * the data, for a new Completable on each subscription.
 */
package app.pritalio

import messenger.ConnectAction
import app.services.VersionApi
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.api.AdminApi

internal class PritaLioGateway(
    val versionApi: VersionApi,
    val adminApi: AdminApi
) : PritaLioUseCase {
    override fun forcePassword(data: PritaLioData): Completable =
        Completable.defer(ConnectAction(1, this, data))
}
