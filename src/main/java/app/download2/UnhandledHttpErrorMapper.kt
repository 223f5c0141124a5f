package app.download2

import io.reactivex.rxjava3.core.Single as g0_2
import io.reactivex.rxjava3.functions.Function as o_2
import okhttp3.ResponseBody as b0_2
import pl.solberia.mimetec.core.shared.common.data.exception.UnhandledHttpException
import retrofit2.Response

class UnhandledHttpErrorMapper<T, R : Any> constructor(val response: Response<b0_2>) :
    o_2<Throwable, g0_2<R>> {
    /**
     * The incoming error is ignored; the message uses the captured status code, e.g. "Unhandled
     * HTTP 503 code".
     */
    override fun apply(error: Throwable): g0_2<R> {
        return g0_2.error(UnhandledHttpException("Unhandled HTTP ${response.code()} code"))
    }
}
