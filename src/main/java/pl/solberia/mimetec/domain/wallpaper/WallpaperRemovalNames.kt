package pl.solberia.mimetec.domain.wallpaper

/**
 * The wallpaper-profile delete command's profile-removal step under the name its factory gives it (the command's
 * parameter is removeWallpaperProfile: WallpaperRemover).
 */
typealias RemoveWallpaperProfile = WallpaperRemover
