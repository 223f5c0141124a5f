package pl.solberia.mimetec.domain.wallpaper

/**
 * Home and lock screen images are set by separate calls, each from a WallpaperType.
 */
interface WallpaperRepository {

    fun getProfileData(): WallpaperProfileData?

    fun setHomeImage(wallpaperType: WallpaperType)

    fun setLockImage(wallpaperType: WallpaperType)

}
