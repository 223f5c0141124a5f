/*
 * Exposes the current wallpaper profile, which may be null, and setters for the home and lock
 * images.
 */
package pl.solberia.mimetec.domain.wallpaper

interface WallpaperRepository {

    val profileData: WallpaperProfileData?

    fun setHomeImage(wallpaperType: WallpaperType)

    fun setLockImage(wallpaperType: WallpaperType)

}
