/*
 * Lockscreen failure result that carries the causing exception's message.
 */
package pl.solberia.mimetec.domain.wallpaper

class LockscreenWallpaperFailure(
    exception: Throwable
) : WallpaperResult("Lockscreen wallpaper change failed: ${exception.message}")
