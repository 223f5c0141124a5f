/*
 * Result reported where the lockscreen wallpaper cannot be changed before Android 7.
 */
package pl.solberia.mimetec.domain.wallpaper

object LockscreenWallpaperUnsupported : WallpaperResult("LockScreen wallpaper change is not supported on Android pre N (7)")
