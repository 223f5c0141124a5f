/*
 * Maps a DownloadsApi to its legacy APK download call for one package name, so an Rx chain can
 * flatMap an API instance into the raw response.
 */
package app.download2

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import pl.solberia.mimetec.data.http.api.DownloadsApi
import retrofit2.Response

class DownloadApkMapper(
    val packageName: String,
) : Function<DownloadsApi, Single<Response<ResponseBody>>> {
    override fun apply(reportsApi: DownloadsApi): Single<Response<ResponseBody>> {
        return reportsApi.downloadApkLegacy(packageName)
    }
}
