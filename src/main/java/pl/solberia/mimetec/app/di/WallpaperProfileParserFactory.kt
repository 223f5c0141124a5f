package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.wallpaper.WallpaperProfileParser]: builds a new one from the providers of its constructor's arguments. */
class WallpaperProfileParserFactory(
    private val gsonProvider: Provider<com.google.gson.Gson>,
) : Provider<app.wallpaper.WallpaperProfileParser> {
    override fun get(): app.wallpaper.WallpaperProfileParser = app.wallpaper.WallpaperProfileParser(gsonProvider.get())
}
