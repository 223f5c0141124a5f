package app.pritalio

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.exception.PritaLioFailException

internal object PritaLioVerifyMapper : Function<Boolean, Completable> {
    /**
     * A false result becomes PritaLioFailException, so callers see it as an error.
     */
    override fun apply(verified: Boolean): Completable = when {
        verified -> Completable.complete()
        else -> Completable.error(PritaLioFailException())
    }
}
