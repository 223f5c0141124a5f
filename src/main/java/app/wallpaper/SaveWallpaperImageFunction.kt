/*
 * Saves a downloaded body's byte stream as <root>/images/<name>.png, e.g. name "beach" gives
 * images/beach.png, and returns the File from writeStream.
 */
package app.wallpaper

import okhttp3.ResponseBody
import java.io.File

class SaveWallpaperImageFunction<T, R>(private val repository: WallpaperDownloaderImpl,
    private val name: String
) : io.reactivex.rxjava3.functions.Function<ResponseBody, File> {
    override fun apply(t: ResponseBody) =
        repository.fileManagementApi.writeStream(
            File(
                File(repository.helper.fileManagementApi.rootPath(), "images"),
                "$name.png"
            ), t.byteStream()
        )
}
