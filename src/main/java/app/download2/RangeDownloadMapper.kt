/*
 * Turns an API object into a download request for fileUrl that resumes at rangeStart; for example,
 * rangeStart 500 sends the range "bytes=500-".
 */
package app.download2

import io.reactivex.rxjava3.functions.Function

import pl.solberia.mimetec.data.http.api.DownloadsApi

class RangeDownloadMapper(private val rangeStart: Long, private val fileUrl: String) : Function<Any, Any> {
    override fun apply(api: Any): Any? {
        return (api as DownloadsApi).downloadExternalFile(fileUrl, "bytes=$rangeStart-")
    }
}
