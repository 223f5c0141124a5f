/*
 * Maps a value according to kind, casting both the value and the target to suit that kind.
 */
package pl.solberia.mimetec.domain.wallpaper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import notification.ForegroundNotificationController
import notification.NotificationUpdateTask

// Kind 0 turns a wallpaper error into a failure result; any other kind starts a notification update.
class WallpaperResultMapper(
    val kind: Int,
    val target: Any
): Function<Any, Any> {
    /**
     * The casts are unchecked, so a value or target of the wrong type throws ClassCastException.
     */
    override fun apply(t: Any): Any =
        when (kind) {
            0 -> {
                val type = target as WallpaperType
                // Only LOCK yields a lockscreen failure. For example, an error with message x on
                // HOME gives "Home wallpaper change failed: x".
                if (type == WallpaperType.LOCK)
                    LockscreenWallpaperFailure(t as Throwable)
                else
                    HomeWallpaperFailure(t as Throwable)
            }
            else -> Completable.fromAction(NotificationUpdateTask(target as ForegroundNotificationController, t as List<*>))
        }
}
