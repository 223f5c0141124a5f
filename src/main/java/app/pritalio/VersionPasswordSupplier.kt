/*
 * Builds the Completable for PritaLioLocalGateway at subscription time. Because of that,
 * versionApi.isSupported() is read on subscription, not when forcePassword returns.
 */
package app.pritalio

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.exception.PritaLioVersionException
import pl.solberia.mimetec.domain.location.profile.SwitchCallable

internal class VersionPasswordSupplier(
    private val owner: PritaLioLocalGateway,
    private val data: PritaLioData
) : Supplier<Completable> {
    override fun get(): Completable =
        owner.run {
            // Unsupported versions fail with PritaLioVersionException without any API call;
            // supported ones gate on SwitchCallable through PasswordTokenMapper.
            when {
                // In PasswordTokenMapper, false from SwitchCallable fails with
                // PritaLioTokenInactiveException, while true passes the password to a3_2 and then
                // to PritaLioDomainMapper.
                owner.versionApi.isSupported() -> Single.fromCallable(SwitchCallable(1, owner) as java.util.concurrent.Callable<Boolean>)
                    .flatMapCompletable(PasswordTokenMapper(owner, data.password))
                else -> Completable.error(PritaLioVersionException())
            }
        }
}
