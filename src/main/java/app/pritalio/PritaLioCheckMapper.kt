package app.pritalio

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.exception.PritaLioFailException

internal object PritaLioCheckMapper : Function<Boolean, Completable> {
    /**
     * A false result becomes PritaLioFailException, so callers see it as an error.
     */
    override fun apply(finished: Boolean): Completable = when {
        finished -> Completable.complete()
        else -> Completable.error(PritaLioFailException())
    }
}
