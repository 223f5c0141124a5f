package pl.solberia.mimetec.app.notification

import android.app.Notification
import android.content.Intent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import messages.model.MessageDto
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType

/*
 * The steps NotificationDispatcher runs through its notifiers, each on the helper that does it
 * (the same helpers ActionNotifier.notifyAction chains for one MTP type).
 */

/** The notification id of an MTP action type; null for a type that has none. */
fun ActionNotifier.findNotification(actionType: ActionType): Int? = ActionTypeCodeCallable(this, actionType).call()

/**
 * Cancels the MTP notification posted under this id. The id is typed as findNotification gives it;
 * a Maybe emits no null, so it is always set here.
 */
fun ActionNotifier.cancelNotification(notificationId: Int?): Completable =
    CompletableFromAction(CancelNotificationTask(this, notificationId!!))

/** Drops the type's entry from the notification repository and logs it. */
fun ActionNotifier.onNotificationCleared(actionType: ActionType) = NotificationStep(0, this, actionType).run()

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
