package pl.solberia.mimetec.app.di

/** The factory of the wallpaper-profile remover (Knox or default by registration type), under the name some callers use. */
typealias RemoveWallpaperProfileFactory = RemoveWallpaperFactory
