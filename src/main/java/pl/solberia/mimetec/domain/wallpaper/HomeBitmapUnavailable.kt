/*
 * Result reported when the home wallpaper bitmap cannot be obtained.
 */
package pl.solberia.mimetec.domain.wallpaper

object HomeBitmapUnavailable : WallpaperResult("Home wallpaper change failed, Bitmap not available")
