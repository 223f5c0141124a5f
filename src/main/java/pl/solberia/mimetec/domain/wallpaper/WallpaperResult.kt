/*
 * Base for wallpaper outcomes; the no-argument constructor gives an empty message.
 */
package pl.solberia.mimetec.domain.wallpaper

abstract class WallpaperResult(val message: String) {
    constructor() : this("")
}
