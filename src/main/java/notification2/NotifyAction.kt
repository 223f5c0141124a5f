/*
 * Calls notifyChange on the notifier with the change type and invoker, once for each run call.
 */
package notification2

import io.reactivex.rxjava3.functions.Action

internal class NotifyAction(
    private val holder: NotificationHandler,
    private val notification: PasswordChangeNotification
) : Action {
    override fun run() {
        holder.notificationApi.notifyChange(notification.type, notification.invokedBy)
    }
}
