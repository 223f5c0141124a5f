/*
 * Result for a home wallpaper change skipped for security reasons.
 */
package pl.solberia.mimetec.domain.wallpaper

object HomeWallpaperIgnored : WallpaperResult("Home wallpaper change ignored from security reason. It could broke device.")
