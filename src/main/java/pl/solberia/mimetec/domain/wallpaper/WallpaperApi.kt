/*
 * Sets or resets the home and lock wallpapers from file paths. Any call may throw IOException,
 * which callers must handle.
 */
package pl.solberia.mimetec.domain.wallpaper

import java.io.IOException

interface WallpaperApi {

    @Throws(IOException::class)
    fun setLockWallpaper(path: String, assignTo: Boolean): WallpaperResult

    @Throws(IOException::class)
    fun setHomeWallpaper(path: String, assignTo: Boolean): WallpaperResult

    @Throws(IOException::class)
    fun resetLockWallpaper()

    @Throws(IOException::class)
    fun resetHomeWallpaper()
}
