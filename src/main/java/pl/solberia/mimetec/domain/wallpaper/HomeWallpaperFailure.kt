/*
 * Home wallpaper failure result that carries the causing exception's message.
 */
package pl.solberia.mimetec.domain.wallpaper

class HomeWallpaperFailure(
    exception: Throwable
) : WallpaperResult("Home wallpaper change failed: ${exception.message}")
