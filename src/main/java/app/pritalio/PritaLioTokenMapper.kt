package app.pritalio

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import log.upload.LogTaskCallable
import pl.solberia.mimetec.domain.exception.PritaLioTokenInactiveException

internal class PritaLioTokenMapper(
    private val owner: PritaLioCommand,
    private val password: String
) : Function<Boolean, Completable> {

    /**
     * False fails with PritaLioTokenInactiveException before the password is used; true runs
     * LogTaskCallable and fails unless it returns true.
     */
    override fun apply(tokenMatches: Boolean): Completable =
        when {
            tokenMatches -> owner.run {
                Single.fromCallable(LogTaskCallable(1, this, password) as java.util.concurrent.Callable<Boolean>)
                    .flatMapCompletable(PritaLioVerifyMapper)
            }
            else -> Completable.error(PritaLioTokenInactiveException())
        }
}
