/*
 * Turns any error into a failed Single carrying UnhandledHttpException, whose message holds the
 * captured response's status code; the incoming Throwable is not included.
 */
package app.download2

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody
import pl.solberia.mimetec.core.shared.common.data.exception.UnhandledHttpException
import retrofit2.Response

class UnhandledHttpErrorMapper<T, R : Any> constructor(val response: Response<ResponseBody>) :
    Function<Throwable, Single<R>> {
    override fun apply(error: Throwable): Single<R> {
        return Single.error(UnhandledHttpException("Unhandled HTTP ${response.code()} code"))
    }
}
