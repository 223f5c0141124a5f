/*
 * An Action whose branch is chosen by kind. With 0 it removes the payload's profile record through
 * the add command's repository. Any other kind passes the invocation source to a password
 * notifier's notification API. owner and argument must match the types the chosen branch casts to,
 * or run throws ClassCastException.
 */
package app.kiosk

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import pl.solberia.mimetec.domain.password.ChangePasswordNotifier

class KioskTaskRunner(
    private val kind: Int,
    private val owner: Any,
    private val argument: Any,
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val cmd = owner as KioskAddCommand
                val data = argument as KioskProfileAddData
                cmd.profileDao.removeProfileRecord(data.profileData)
            }
            else -> {
                val notifier = owner as ChangePasswordNotifier
                val invokedBy = argument as PasswordNotificationInvokedBy
                notifier.notificationApi.notifyInvoked(invokedBy)
            }
        }
    }
}
