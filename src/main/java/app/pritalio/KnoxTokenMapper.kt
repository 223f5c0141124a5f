package app.pritalio

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.exception.PritaLioTokenInactiveException

internal class KnoxTokenMapper(
    private val owner: KnoxPritaLio,
    private val password: String
) : Function<Boolean, Completable> {

    /**
     * False fails with PritaLioTokenInactiveException before storing; true stores the
     * password in Knox key storage and fails unless that returns true.
     */
    override fun apply(tokenMatches: Boolean): Completable =
        when {
            tokenMatches -> owner.run {
                Single.fromCallable(PasswordPermissionCallable<Boolean>(0, this, password))
                    .flatMapCompletable(PritaLioFinishMapper)
            }
            else -> Completable.error(PritaLioTokenInactiveException())
        }
}
