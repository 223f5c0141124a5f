/*
 * Rx Action whose two untyped arguments are cast according to kind. It either records an ObteTec
 * notification or deletes a kiosk profile.
 */
package pl.solberia.mimetec.app.notification

import io.reactivex.rxjava3.functions.Action
import notification2.ObteTecNotification
import pl.solberia.mimetec.domain.cmd.kiosk.delete.KioskProfileDel
import profile.model.ProfileInfoDto

// Runs one of several unrelated actions, chosen by kind
class NotificationAction(val kind: Int, val first: Any, val second: Any) :
    Action {
    override fun run() {
        // Only 0 is matched explicitly, so every other kind value deletes a profile. A first or
        // second argument of the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                val self = first as ObteTecNotifier
                val url = second as String
                // The notification is stored in the repository before the "ObteTec" log call, so a
                // failing repo call skips the log.
                self.notificationRepo.addNotification(ObteTecNotification(url))
                self.notificationLogger.onFileSelected("ObteTec")
            }
            else -> {
                val self = first as KioskProfileDel
                val profile = second as ProfileInfoDto

                with(self.profileDao) {
                    // The profile's id and type together select the row that is removed.
                    removeProfile(profile.id, profile.type)
                }
            }
        }
    }
}
