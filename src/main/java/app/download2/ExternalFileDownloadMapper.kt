/*
 * Maps a DownloadsApi to an external file download that resumes at a byte offset, so a partial
 * file can be continued rather than fetched again from the start.
 */
package app.download2

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import pl.solberia.mimetec.data.http.api.DownloadsApi
import retrofit2.Response

class ExternalFileDownloadMapper(
    val offset: Long,
    val fileUrl: String,
) : Function<DownloadsApi, Single<Response<ResponseBody>>> {
    override fun apply(reportsApi: DownloadsApi): Single<Response<ResponseBody>> {
        // Builds an open-ended HTTP Range header value: offset 1024 gives "bytes=1024-", meaning
        // every byte from 1024 to the end; offset 0 asks for the whole file.
        val range = buildString {
            append("bytes=")
            append(offset)
            append("-")
        }
        return reportsApi.downloadExternalFile(fileUrl, range)
    }
}
