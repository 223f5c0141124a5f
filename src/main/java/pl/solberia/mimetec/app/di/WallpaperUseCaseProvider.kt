package pl.solberia.mimetec.app.di

import kiosk.KioskModule
import pl.solberia.mimetec.domain.wallpaper.WallpaperDownloader
import pl.solberia.mimetec.domain.wallpaper.WallpaperFileResolver
import javax.inject.Provider as a_2
import app.sync2.WallpaperSyncFlow
import app.wallpaper.WallpaperProfileParser

class WallpaperUseCaseProvider(
  val module: KioskModule,
  val mapperProvider: a_2<WallpaperProfileParser>,
  val downloadWallpaperProvider: a_2<WallpaperDownloader>,
  val helperProvider: a_2<WallpaperFileResolver>,
) : a_2<WallpaperSyncFlow> {
  /**
   * A new WallpaperSyncFlow is built on each call from the parser, downloader and file resolver,
   * passed in that positional order.
   */
  override fun get(): WallpaperSyncFlow {
    val mapper = mapperProvider.get()
    val downloadWallpaper = downloadWallpaperProvider.get()
    val helper = helperProvider.get()
    val wallpaperSync = WallpaperSyncFlow(mapper, downloadWallpaper, helper)
    return wallpaperSync
  }
}
