/*
 * Removes wallpapers by running a notification job each time the returned Completable is
 * subscribed.
 */
package pl.solberia.mimetec.domain.wallpaper

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.app.notification.NotificationJob

class DefaultWallpaperRemover(
    val helper: WallpaperHelper,
) : WallpaperRemover {

    override operator fun invoke(): Completable =
        Completable.fromAction(NotificationJob(2, this))
}
