/*
 * Rx Action that casts its single untyped argument according to kind. It clears all MTP
 * notifications, closes the info dialog, or resets both wallpapers.
 */
package pl.solberia.mimetec.app.notification

import io.reactivex.rxjava3.functions.Action
import notification2.MtpNotification
import pl.solberia.mimetec.app.ui.info.InfoDialogCloseEvent
import pl.solberia.mimetec.app.ui.info.InfoViewModel
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.domain.wallpaper.DefaultWallpaperRemover
import pl.solberia.mimetec.domain.wallpaper.WallpaperType

// Runs one of several unrelated actions, chosen by kind
class NotificationJob(val kind: Int, val self: Any) : Action {
    override fun run() {
        // Any kind other than 0 or 1 falls to the wallpaper branch, and a mismatched argument
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val self = self as ActionNotifier
                // Iterates every ActionType constant, UNKNOWN included, and removes one
                // MtpNotification per constant.
                ActionType.values().forEach {
                    self.notificationRepo.removeNotification(MtpNotification(it))
                }
            }
            1 -> {
                val self = self as InfoViewModel
                // tryEmit does not suspend, so this can run from a plain Action.
                self.events.tryEmit(InfoDialogCloseEvent)
            }
            else -> {
                val self = self as DefaultWallpaperRemover
                // Both wallpapers are reset through the API first. Then repo.setLockImage is
                // called once with HOME and once with LOCK.
                with(self.helper) {
                    with(wallpaperApi) {
                        resetHomeWallpaper()
                        resetLockWallpaper()
                    }
                    repo.setLockImage(WallpaperType.HOME)
                    repo.setLockImage(WallpaperType.LOCK)
                }
            }
        }
    }
}
