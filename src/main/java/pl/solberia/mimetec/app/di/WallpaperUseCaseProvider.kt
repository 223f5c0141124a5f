/*
 * Creates a new WallpaperSyncFlow on each get() call from a profile parser, a downloader and a
 * file resolver, each taken from its own provider.
 */
package pl.solberia.mimetec.app.di

import kiosk.KioskModule
import pl.solberia.mimetec.domain.wallpaper.WallpaperDownloader
import pl.solberia.mimetec.domain.wallpaper.WallpaperFileResolver
import javax.inject.Provider
import app.sync2.WallpaperSyncFlow
import app.wallpaper.WallpaperProfileParser

class WallpaperUseCaseProvider(
  val module: KioskModule,
  val mapperProvider: Provider<WallpaperProfileParser>,
  val downloadWallpaperProvider: Provider<WallpaperDownloader>,
  val helperProvider: Provider<WallpaperFileResolver>,
) : Provider<WallpaperSyncFlow> {
  override fun get(): WallpaperSyncFlow {
    val mapper = mapperProvider.get()
    val downloadWallpaper = downloadWallpaperProvider.get()
    val helper = helperProvider.get()
    // Arguments go in constructor order: parser, then downloader, then resolver. module takes no
    // part in building the flow.
    val wallpaperSync = WallpaperSyncFlow(mapper, downloadWallpaper, helper)
    return wallpaperSync
  }
}
