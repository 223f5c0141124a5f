/*
 * Uploads one multipart part through the API under the fixed index; it is applied to each part in
 * a sequential concat chain.
 */
package log.upload

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.MultipartBody
import pl.solberia.mimetec.data.http.api.UploadApi

class UploadPartConcatMapper(private val api: UploadApi, private val index: Int) : Function<MultipartBody.Part, CompletableSource> {
    override fun apply(part: MultipartBody.Part): CompletableSource {
        return api.uploadLogs(index, part)
    }
}
