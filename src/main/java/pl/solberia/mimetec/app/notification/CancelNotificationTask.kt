/*
 * Rx Action that, when run, cancels the notification with the given id through the notifier's
 * NotificationManager.
 */
package pl.solberia.mimetec.app.notification

import io.reactivex.rxjava3.functions.Action

class CancelNotificationTask(val self: ActionNotifier, val notificationId: Int) :
    Action {
    override fun run() {
        self.notificationManager.cancel(notificationId)
    }
}
