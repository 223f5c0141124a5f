/*
 * Wallpaper targets, each with its lowercase raw name.
 */
package pl.solberia.mimetec.domain.wallpaper

enum class WallpaperType(
    val rawName: String
) {
    HOME("home"),
    LOCK("lock")
}
