package pl.solberia.mimetec.app.notification

import android.app.Notification
import android.content.Intent
import io.reactivex.rxjava3.core.Completable
import messages.model.MessageDto

/*
 * The steps NotificationDispatcher runs through its notifiers, each on the helper that does it.
 */

/** Logs that every MTP notification was cleared, in the form each single clearing is logged. */
fun ActionNotifier.onAllNotificationsCleared() = notificationLogger.onMessageSent("MTP: all")

/** The intent that opens the alarm overlay for the message. */
fun NotificationServices.createNotification(data: MessageDto): Intent = AlarmOverlayIntentCallable(this, data).call()

/** Builds the alarm notification whose tap opens the overlay intent. */
fun NotificationServices.addOverlay(intent: Intent, data: MessageDto): Notification =
    NotificationBuilderFunction<Intent, Notification>(this, data).apply(intent)

/** Posts the alarm notification under the message id. */
fun NotificationServices.showNotification(notification: Notification, data: MessageDto): Completable =
    NotificationToCompletable<Notification, Completable>(this, data).apply(notification)

/** Records the shown alarm in the notification repository and logs it. */
fun NotificationServices.onAlarmShown(data: MessageDto) = NotificationActionRunnable(0, this, data).run()
