/*
 * Error handler for wallpaper downloads: whatever the Throwable, it requests the home-screen image
 * of the same name with the HOME type's raw name.
 */
package app.wallpaper

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import pl.solberia.mimetec.data.http.api.DownloadsApi
import pl.solberia.mimetec.domain.wallpaper.WallpaperType

class FallbackDownloadFunction<T, R>(private val name: String,
    private val downloadsApi: DownloadsApi
) :
    io.reactivex.rxjava3.functions.Function<Throwable, Single<ResponseBody>> {
    override fun apply(t: Throwable): Single<ResponseBody> {
        return downloadsApi.downloadHomeScreenImage(name, WallpaperType.HOME.rawName)
    }
}
