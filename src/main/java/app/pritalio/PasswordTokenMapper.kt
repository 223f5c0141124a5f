/*
 * Sits between SwitchCallable and PritaLioDomainMapper in the PritaLioLocalGateway chain. The
 * password reaches a3_2 only after a true gate result, so a false gate never touches it.
 */
package app.pritalio

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.sentry.SessionBytesOrPasswordTask as a3_2
import pl.solberia.mimetec.domain.exception.PritaLioTokenInactiveException

internal class PasswordTokenMapper(
    private val owner: PritaLioLocalGateway,
    private val password: String
) : Function<Boolean, Completable> {
    /**
     * False fails with PritaLioTokenInactiveException before the password is used; true runs
     * a3_2 and maps its result.
     */
    override fun apply(verified: Boolean): Completable =
        when {
            // With owner.run, this is the gateway, and both a3_2 and PritaLioDomainMapper receive
            // it.
            verified -> owner.run {
                Single.fromCallable(a3_2(1, this, password) as java.util.concurrent.Callable<Boolean>)
                    .flatMapCompletable(PritaLioDomainMapper(this))
            }
            else ->
                Completable.error(PritaLioTokenInactiveException())
        }
}
