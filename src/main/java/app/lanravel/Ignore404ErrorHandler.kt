package app.lanravel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import retrofit2.HttpException

/** Treats an HTTP 404 as success; any other error is passed on. */
internal object Ignore404ErrorHandler : Function<Throwable, Completable> {
    override fun apply(e: Throwable): Completable {
        // Non-HTTP errors cast to null and are re-emitted unchanged, as are all codes other than
        // 404.
        val httpException = e as? HttpException
        return if (httpException?.code() == 404) Completable.complete() else Completable.error(e)
    }
}
