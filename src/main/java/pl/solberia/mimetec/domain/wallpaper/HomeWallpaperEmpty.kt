/*
 * Result with an empty message for an empty home wallpaper.
 */
package pl.solberia.mimetec.domain.wallpaper

object HomeWallpaperEmpty : WallpaperResult()
