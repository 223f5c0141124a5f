package pl.solberia.mimetec.domain.wallpaper

/**
 * The wallpaper profile that an applier sets: the same data as WallpaperProfileData.
 */
typealias InstallFileEvent = WallpaperProfileData
