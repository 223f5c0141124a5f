/*
 * Maps a resolved image file to a wallpaper result. It passes the file's absolute path and the
 * overwrite flag to either the home or the lock setter, chosen by type.
 */
package pl.solberia.mimetec.domain.wallpaper

import io.reactivex.rxjava3.functions.Function
import java.io.File
import java.io.IOException

class WallpaperApplyFunction(
    val helper: WallpaperHelper,
    val type: WallpaperType,
    val overwrite: Boolean
): Function<File, WallpaperResult> {
    @Throws(IOException::class)
    override fun apply(t: File): WallpaperResult {
        val file = t.absolutePath
        val api = helper.wallpaperApi
        return when (type) {
            WallpaperType.HOME -> api.setHomeWallpaper(file, overwrite)
            WallpaperType.LOCK -> api.setLockWallpaper(file, overwrite)
        }
    }
}
