/*
 * Downloads the given URL as the lock wallpaper and drops the download result, leaving only
 * completion or error for the sync chain.
 */
package app.sync2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.wallpaper.WallpaperType

class LockWallpaperFunction(

        val owner: WallpaperSyncFlow

) : Function<Any, Completable> {

    override fun apply(url: Any): Completable =
            with(this.owner.downloadWallpaper) {

                download(url as String, WallpaperType.LOCK).ignoreElement()
            }
}
