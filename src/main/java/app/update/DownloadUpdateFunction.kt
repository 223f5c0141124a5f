/*
 * Rx mapping step used in flatMap. It takes a DownloadsApi and returns that API's downloadUpdate
 * Single for the clientUrl fixed at construction.
 */
package app.update

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import pl.solberia.mimetec.data.http.api.DownloadsApi

class DownloadUpdateFunction(
    val clientUrl: String,
) : Function<DownloadsApi, Single<ResponseBody>> {
    override fun apply(api: DownloadsApi): Single<ResponseBody> {
        return api.downloadUpdate(clientUrl)
    }
}
