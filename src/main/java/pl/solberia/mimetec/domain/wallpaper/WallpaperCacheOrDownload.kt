/*
 * Uses the image file if it already exists on disk. Otherwise it downloads the named image for the
 * given type, so files already present skip downloading.
 */
package pl.solberia.mimetec.domain.wallpaper

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.io.File

class WallpaperCacheOrDownload(
    val helper: WallpaperHelper,
    val name: String,
    val type: WallpaperType
): Function<File, Single<File>> {
    override fun apply(file: File): Single<File> =
        if (file.exists()) {
            Single.just(file)
        } else {
            helper.downloadWallpaper.download(name, type)
        }
}
