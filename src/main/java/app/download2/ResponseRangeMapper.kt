/*
 * Turns a ranged download response into a Single of the download result, with both steps delegated
 * to the repository.
 */
package app.download2

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import download.FileDownloadResponseDto
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseRangeMapper(
                val mapper: AppRepositoryImpl,
                val timestamp: Long
) : Function<Response<ResponseBody>, Single<FileDownloadResponseDto>> {
    override fun apply(response: Response<ResponseBody>): Single<FileDownloadResponseDto> {
        // Order matters: the Completable built from the response and the timestamp must finish
        // first, and andThen subscribes to the body Single only after it completes; if it fails,
        // the body step never runs.
        return mapper.deferDownloadBodyWithLength(response, timestamp)
            .andThen(mapper.deferDownloadBody(response))
    }
}
