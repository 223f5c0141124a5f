/*
 * Maps a DownloadsApi to a download of the named wallpaper; if that request errors,
 * FallbackDownloadFunction requests the home-screen image under the same name.
 */
package app.wallpaper

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import pl.solberia.mimetec.data.http.api.DownloadsApi

class DownloadWallpaperFunction<T, R>(private val name: String) :
    io.reactivex.rxjava3.functions.Function<DownloadsApi, Single<ResponseBody>> {
    override fun apply(api: DownloadsApi) =
        api.downloadWallpaper(name)
            .onErrorResumeNext(FallbackDownloadFunction<Throwable, Single<ResponseBody>>(name, api))
}
