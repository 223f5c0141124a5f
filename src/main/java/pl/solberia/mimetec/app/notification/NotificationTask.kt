/*
 * Rx Action that casts two untyped arguments according to kind. It posts the ObteTec notification,
 * applies work-account modification switches, or shows a message notification.
 */
package pl.solberia.mimetec.app.notification

import android.app.Notification
import io.reactivex.rxjava3.functions.Action
import notification2.MessageNotification
import notification2.NotificationHandler
import pl.solberia.mimetec.domain.afw.account.WorkAccountConfig
import pl.solberia.mimetec.domain.cmd.administrator.AddWorkAccountCommand2

// Runs one of several unrelated actions, chosen by kind
class NotificationTask(val kind: Int, val first: Any, val second: Any) :
    Action {
    override fun run() {
        when (kind) {
            0 -> {
                val self = first as ObteTecNotifier
                val notification = second as Notification
                // The id is fixed at 1, so a later post replaces an earlier ObteTec notification
                // instead of adding a second one.
                self.notificationManager.notify(1, notification)
            }
            1 -> {
                val self = first as AddWorkAccountCommand2
                val config = second as WorkAccountConfig
                // The general-accounts switch goes through the restrictions object, while the
                // Google-accounts switch is set directly on adminApi. Each takes its own config
                // flag.
                self.adminApi.restrictions().setModifyAccountsAllowed(config.canModifyAccounts)
                self.adminApi.setModifyGoogleAccountsAllowed(config.canModifyGoogleAccounts)
            }
            else -> {
                val self = first as NotificationHandler
                val message = second as MessageNotification
                self.notificationApi.showNotification(message.messageData)
            }
        }
    }
}
