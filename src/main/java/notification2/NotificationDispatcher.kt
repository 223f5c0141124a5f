/*
 * Turns each notification into the Completable that handles it. MTP, ObteTec and alarm
 * notifications go straight to the notifier API. Password change, message and antifraud
 * notifications wrap a runnable in Completable.fromAction, so their work runs only when the result
 * is subscribed.
 */
package notification2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.app.notification.NotificationTask
import pl.solberia.mimetec.domain.cmd.antifraud.AntiFraudTaskRunnable

internal class NotificationDispatcher(
    private val handler: NotificationHandler
) : Function<Notification2, Completable> {
    override fun apply(notification: Notification2): Completable {
        // There is no else branch, so every Notification2 case must be listed here.
        return when (notification) {
            is MtpNotification -> handler.notificationApi.getAction(notification.actionType)
            is ObteTecNotification -> handler.notificationApi.installUpdate(notification.url)
            is PasswordChangeNotification -> Completable.fromAction(NotifyAction(handler, notification))
            is MessageNotification -> Completable.fromAction(NotificationTask(2, handler, notification))
            is AlarmNotification -> handler.notificationApi.showAlarm(notification.messageData)
            is AntifraudNotification -> Completable.fromAction(AntiFraudTaskRunnable(2, handler))
        }
    }
}
