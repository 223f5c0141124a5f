/*
 * Result for a lockscreen wallpaper change skipped for security reasons.
 */
package pl.solberia.mimetec.domain.wallpaper

object LockscreenWallpaperIgnored : WallpaperResult("Lockscreen wallpaper change ignored from security reason. It could broke device.")
