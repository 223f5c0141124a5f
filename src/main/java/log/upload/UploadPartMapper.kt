/*
 * Uploads a single multipart part under the fixed index; a null part throws NullPointerException
 * at the !! check.
 */
package log.upload

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.MultipartBody
import pl.solberia.mimetec.data.http.api.UploadApi

class UploadPartMapper(private val api: UploadApi, private val index: Int) : Function<MultipartBody.Part?, CompletableSource> {
    override fun apply(part: MultipartBody.Part?): CompletableSource {
        return api.uploadLogs(index, part!!)
    }
}
