package pl.solberia.mimetec.data.communication.connection

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as d_2
import retrofit2.HttpException

/**
 * Only a 404 HttpException maps to an empty Completable. Every other throwable, including non-HTTP ones, goes to
 * Completable.error.
 */
object NotFoundErrorMapper : o_2<Throwable, a_2> {
    override fun apply(t: Throwable): a_2 {
        (t as? HttpException)?.also {
            if (it.code() == 404)
                return d_2.INSTANCE
        }
        return a_2.error(t)
    }
}
