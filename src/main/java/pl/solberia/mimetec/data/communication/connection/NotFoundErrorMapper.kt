package pl.solberia.mimetec.data.communication.connection

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import retrofit2.HttpException

/**
 * Only a 404 HttpException maps to an empty Completable. Every other throwable, including non-HTTP ones, goes to
 * Completable.error.
 */
object NotFoundErrorMapper : Function<Throwable, Completable> {
    override fun apply(t: Throwable): Completable {
        (t as? HttpException)?.also {
            if (it.code() == 404)
                return CompletableEmpty.INSTANCE
        }
        return Completable.error(t)
    }
}
