package pl.solberia.mimetec.app.di

import app.wallpaper.WallpaperProfileParser
import com.google.gson.Gson
import javax.inject.Provider

/** Dagger factory of [WallpaperProfileParser]: builds a new one from the providers of its constructor's arguments. */
class WallpaperProfileParserFactory(
    private val gsonProvider: Provider<Gson>,
) : Provider<WallpaperProfileParser> {
    override fun get(): WallpaperProfileParser = WallpaperProfileParser(gsonProvider.get())
}
