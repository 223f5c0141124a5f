/*
 * Applies a wallpaper action profile: the serialized data is parsed only when the Completable is
 * subscribed, and WallpaperSyncFunction then fetches missing images through this flow's downloader
 * and file resolver.
 */
package app.sync2

import app.action.ActionProfile
import app.wallpaper.WallpaperProfileParser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import pl.solberia.mimetec.domain.wallpaper.WallpaperDownloader as DownloadWallpaper
import pl.solberia.mimetec.domain.wallpaper.WallpaperFileResolver

class WallpaperSyncFlow(
    val mapper: WallpaperProfileParser,
    val downloadWallpaper: DownloadWallpaper,
    val helper: WallpaperFileResolver
) : profile.apply.WallpaperDownloader {

    override fun download(data: ActionProfile): Completable {
        // Parsing inside fromCallable turns a parser exception into an onError signal instead of a
        // throw from download.
        return Maybe.fromCallable {
            mapper.parse(data.serializedData)
        }.flatMapCompletable(
            WallpaperSyncFunction(this)
        )
    }
}
