/*
 * Turns an HTTP response into a chained operation. The step that uses the body together with
 * offset runs first, then the step that handles the body itself, as andThen orders them.
 */
package app.download2

import io.reactivex.rxjava3.functions.Function

import okhttp3.ResponseBody
import retrofit2.Response

class ResponseChainMapper(private val helper: AppRepositoryImpl, private val offset: Long) : Function<Any, Any> {
    override fun apply(any: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val response = any as Response<ResponseBody>
        return helper.deferDownloadBodyWithLength(response, offset).andThen(helper.deferDownloadBody(response))
    }
}
