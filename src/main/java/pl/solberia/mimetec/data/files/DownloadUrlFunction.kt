package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody
import pl.solberia.mimetec.data.http.api.DownloadsApi

internal class DownloadUrlFunction(private val data: FileData) : Function<DownloadsApi, Observable<ResponseBody>> {

    override fun apply(t1: DownloadsApi): Observable<ResponseBody> {
        // Only the file id goes into the request; no other field of data is sent.
        return t1.downloadFile(data.id)
    }
}
