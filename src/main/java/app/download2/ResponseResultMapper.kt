/*
 * Turns a download response into a Single of the download result by handing it straight to the
 * repository, with no length or timestamp step first.
 */
package app.download2

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import download.FileDownloadResponseDto
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseResultMapper(
                val mapper: AppRepositoryImpl
) : Function<Response<ResponseBody>, Single<FileDownloadResponseDto>> {
    override fun apply(response: Response<ResponseBody>): Single<FileDownloadResponseDto> {
        return mapper.deferDownloadBody(response)
    }
}
