/*
 * Builds the Completable for PritaLioCommand at subscription time and picks the path from whether
 * VersionApi reports support.
 */
package app.pritalio

import app.location.ProfileStatusCallable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

internal class PritaLioSupplier(
    private val owner: PritaLioCommand,
    private val data: PritaLioData,
) : Supplier<Completable> {
    override fun get(): Completable =
        owner.run {
            when {
                // When supported, ProfileStatusCallable kind 1 gates LogTaskCallable through
                // PritaLioTokenMapper. Otherwise AdminApi checks the password directly, and
                // PritaLioCheckMapper turns false into PritaLioFailException.
                owner.versionApi.isSupported() -> Single.fromCallable(ProfileStatusCallable(1, owner) as java.util.concurrent.Callable<Boolean>)
                    .flatMapCompletable(PritaLioTokenMapper(owner, data.password))
                else -> Single.fromCallable(PasswordVerifyCallable(owner, data.password))
                    .flatMapCompletable(PritaLioCheckMapper)
            }
        }
}
