package app.update

import io.reactivex.rxjava3.functions.Function as Function5
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import pl.solberia.mimetec.data.http.api.DownloadsApi

class DownloadUpdateFunction(
    val clientUrl: String,
) : Function5<DownloadsApi, Single<ResponseBody>> {
    /**
     * Runs inside flatMap, so the emitted API instance fetches clientUrl.
     */
    override fun apply(api: DownloadsApi): Single<ResponseBody> {
        return api.downloadUpdate(clientUrl)
    }
}
