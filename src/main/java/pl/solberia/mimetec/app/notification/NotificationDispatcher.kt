/*
 * Posts, replaces and cancels the app's user-facing notifications, and for most kinds keeps a
 * notification repository in step with what is shown. Each group of methods works inside a `with`
 * on its own dependency bundle, which supplies the repository, logger and string resources. The
 * MTP and alarm paths return lazy Rx Completables that do nothing until subscribed. Show methods
 * post under a fixed or message-derived id, add a repository record and log, while the matching
 * dismiss methods cancel that same id, remove the record and log. Password-change notifications
 * are shared per scope and are cancelled only when no record for that scope remains.
 */
package pl.solberia.mimetec.app.notification

import android.app.NotificationManager
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.PendingIntent.getActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import messages.model.MessageDto
import notification2.AlarmNotification
import notification2.AntifraudNotification
import notification2.MessageNotification
import notification2.PasswordChangeNotification
import app.devicecontrol.PasswordNotifier
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.message.MessagesActivity
import pl.solberia.mimetec.app.ui.password.PasswordChangeActivity
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.mtp.MtpNotificationData
import pl.solberia.mimetec.domain.obtetec.UpdateNotifier
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import pl.solberia.mimetec.domain.password.PasswordChangeType

/**
 * Implementation of notifications displayed to the user.
 */
class NotificationDispatcher(
    private val mtpNotification: ActionNotifier,
    private val updateNotification: UpdateNotifier,
    private val passwordChangeNotification: NotificationFactory,
    private val alarmNotification: NotificationServices,
    private val messageNotification: NotificationServices2,
    private val notificationManager: NotificationManager,
    private val passwordExpirationNotification: PasswordExpirationNotification,
    private val dataRecoveryNotification: NotificationDependencies
) : PasswordNotifier {
    /**
     * Subscribes to notifyAction for every ActionType at once, because flatMapCompletable merges
     * the inner Completables. onAllNotificationsCleared runs only after all of them complete; an
     * error from any one ends the chain with that error and skips the callback.
     */
    override fun clearAllMtpNotifications(): Completable {
        return Observable.fromIterable(ActionType.values().asList())
            .flatMapCompletable { type -> mtpNotification.notifyAction(type) }
            .doOnComplete { mtpNotification.onAllNotificationsCleared() }
    }

    /**
     * Shows the MTP alert of the type. When the type has no notification data, the Maybe completes
     * empty and nothing is shown. The type's notification is recorded and logged even then, because
     * doOnComplete fires on an empty completion too.
     */
    override fun getAction(actionType: ActionType): Completable {
        // The callable is invoked inside fromCallable, so it runs on subscription rather than when
        // getAction is called. If the mapped Completable fails, doOnComplete is skipped and the
        // ActionRunnable step does not run.
        return Maybe.fromCallable<MtpNotificationData> { MtpActionCallable(0, mtpNotification, actionType).call() as MtpNotificationData? }
            .flatMapCompletable(MtpDataToCompletableMapper(mtpNotification))
            .doOnComplete(ActionRunnable(0, mtpNotification, actionType))
    }

    /**
     * Same merge as clearAllMtpNotifications, but limited to the given types and with no cleared
     * callback; an empty vararg completes at once.
     */
    override fun getActions(vararg actionType: ActionType): Completable {
        return Observable.fromIterable(actionType.asList())
            .flatMapCompletable { action -> mtpNotification.notifyAction(action) }
    }

    /**
     * Passes straight through to the update notifier, so whether the work waits for subscription
     * depends on the Completable it returns.
     */
    override fun installUpdate(url: String): Completable {
        return updateNotification.notifyUpdate(url)
    }

    /**
     * Posts one ongoing notification per scope, device or container, whose tap opens
     * PasswordChangeActivity with the type to handle. Each call also records a
     * PasswordChangeNotification together with its caller, so several callers can share one
     * visible notification; notifyInvoked and cancelNotification later remove those records. The
     * whens over type have no else branch, so adding a PasswordChangeType forces each of them here
     * to be updated.
     */
    override fun notifyChange(type: PasswordChangeType, invokedBy: PasswordNotificationInvokedBy) {
        with(passwordChangeNotification) {
            val builder = notificationBuilderProvider.createBuilder()
                .setContentTitle(stringResources.appName)
                .setContentText(
                    when (type) {
                        PasswordChangeType.CONTAINER, PasswordChangeType.CONTAINER_WITH_TOKEN_CONFIRM ->
                            stringResources.changeContainerPasswordContent
                        PasswordChangeType.DEVICE, PasswordChangeType.DEVICE_WITH_TOKEN_CONFIRM ->
                            stringResources.changePasswordContent
                    }
                )
                .setAutoCancel(false)
                .setOngoing(true)

            val intent = Intent(context, PasswordChangeActivity::class.java)

            // A pending token confirmation takes precedence over the plain change of the same scope
            val extraType = when (type) {
                // Example: a call with CONTAINER while the repository still holds a
                // CONTAINER_WITH_TOKEN_CONFIRM record puts CONTAINER_WITH_TOKEN_CONFIRM in the
                // extra, even though the call asked for CONTAINER.
                PasswordChangeType.CONTAINER -> notificationRepo.getNotifications()
                    .filterIsInstance<PasswordChangeNotification>()
                    .firstOrNull { it.type == PasswordChangeType.CONTAINER_WITH_TOKEN_CONFIRM }
                    ?.let { PasswordChangeType.CONTAINER_WITH_TOKEN_CONFIRM }
                    ?: PasswordChangeType.CONTAINER
                PasswordChangeType.DEVICE -> notificationRepo.getNotifications()
                    .filterIsInstance<PasswordChangeNotification>()
                    .firstOrNull { it.type == PasswordChangeType.DEVICE_WITH_TOKEN_CONFIRM }
                    ?.let { PasswordChangeType.DEVICE_WITH_TOKEN_CONFIRM }
                    ?: PasswordChangeType.DEVICE
                // Types that already carry token confirmation are passed through unchanged.
                PasswordChangeType.DEVICE_WITH_TOKEN_CONFIRM, PasswordChangeType.CONTAINER_WITH_TOKEN_CONFIRM -> type
            }

            // The request code is the type's ordinal, so each type gets its own PendingIntent.
            // FLAG_UPDATE_CURRENT replaces the extra in an existing PendingIntent with the same
            // code, so a later call carries its new extraType.
            val pendingIntent = getActivity(
                context,
                type.ordinal,
                intent.putExtra("pl.solberia.mimetec.password.change.EXTRA", extraType),
                when {
                    // FLAG_IMMUTABLE exists only from API 23, hence the version check; older
                    // versions create the PendingIntent with FLAG_UPDATE_CURRENT alone.
                    BuildVersion.isAtLeastApi23() -> FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                    else -> FLAG_UPDATE_CURRENT
                }
            )

            val notification = builder.setContentIntent(pendingIntent).build()

            // These ids must match the cancel calls in notifyInvoked and
            // cancelNotification.
            val notificationId = when (type) {
                PasswordChangeType.CONTAINER, PasswordChangeType.CONTAINER_WITH_TOKEN_CONFIRM -> 6
                PasswordChangeType.DEVICE, PasswordChangeType.DEVICE_WITH_TOKEN_CONFIRM -> 3
            }

            // Reusing the scope id replaces any notification already shown for that scope. A plain
            // change and a token-confirm change of the same scope therefore show as a single
            // notification carrying the content intent of the later call.
            notificationManager.notify(notificationId, notification)
            // The record is added after posting; a later notifyChange for the same scope reads
            // these records when it chooses extraType.
            notificationRepo.addNotification(PasswordChangeNotification(type, invokedBy))
            notificationLogger.onFileSelected(type.name)
        }
    }

    /**
     * Example: if two different invokedBy values each called notifyChange(CONTAINER), the first
     * notifyInvoked removes only its own records, so the other's record keeps the notification up.
     * The second call removes the last record and cancels id 6.
     */
    override fun notifyInvoked(invokedBy: PasswordNotificationInvokedBy) {
        with(passwordChangeNotification) {
            notificationRepo.removeNotification(PasswordChangeNotification(PasswordChangeType.CONTAINER, invokedBy))
            notificationRepo.removeNotification(
                PasswordChangeNotification(PasswordChangeType.CONTAINER_WITH_TOKEN_CONFIRM, invokedBy)
            )
            notificationLogger.onMessageSent("CONTAINER|CONTAINER_WITH_TOKEN_CONFIRM")

            // The notification is cancelled only when no container password change is left
            val remaining = notificationRepo.getNotifications()
                .filterIsInstance<PasswordChangeNotification>()
                .filter {
                    it.type in arrayOf(
                        PasswordChangeType.CONTAINER,
                        PasswordChangeType.CONTAINER_WITH_TOKEN_CONFIRM
                    )
                }
            if (remaining.isEmpty()) {
                notificationManager.cancel(6)
            }
        }
    }

    /**
     * Mirror of notifyInvoked for the device scope: it checks device records and cancels id 3, the
     * id notifyChange uses for DEVICE and DEVICE_WITH_TOKEN_CONFIRM.
     */
    override fun cancelNotification(invokedBy: PasswordNotificationInvokedBy) {
        with(passwordChangeNotification) {
            notificationRepo.removeNotification(PasswordChangeNotification(PasswordChangeType.DEVICE, invokedBy))
            notificationRepo.removeNotification(
                PasswordChangeNotification(PasswordChangeType.DEVICE_WITH_TOKEN_CONFIRM, invokedBy)
            )
            notificationLogger.onMessageSent("DEVICE|DEVICE_WITH_TOKEN_CONFIRM")

            // The notification is cancelled only when no device password change is left
            val remaining = notificationRepo.getNotifications()
                .filterIsInstance<PasswordChangeNotification>()
                .filter {
                    it.type in arrayOf(
                        PasswordChangeType.DEVICE,
                        PasswordChangeType.DEVICE_WITH_TOKEN_CONFIRM
                    )
                }
            if (remaining.isEmpty()) {
                notificationManager.cancel(3)
            }
        }
    }

    /**
     * Nothing runs until the Completable is subscribed. The notification is then created, given
     * its overlay and shown in that order. onAlarmShown runs only after showNotification
     * completes, so an error at any step skips it.
     */
    override fun showAlarm(data: MessageDto): Completable {
        return Single.fromCallable { alarmNotification.createNotification(data) }
            .map { notification -> alarmNotification.addOverlay(notification, data) }
            .flatMapCompletable { notification -> alarmNotification.showNotification(notification, data) }
            .doOnComplete { alarmNotification.onAlarmShown(data) }
    }

    /**
     * Cancels by message id, then removes the AlarmNotification record built from the same message
     * and logs.
     */
    override fun dismissAlarm(data: MessageDto) {
        with(alarmNotification) {
            notificationManager.cancel(data.id)
            notificationRepo.removeNotification(AlarmNotification(data))
            notificationLogger.onMessageSent("Alarm")
        }
    }

    override fun showNotification(data: MessageDto) {
        with(messageNotification) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("deep-link://single-message-screen/" + data.id),
                context,
                MessagesActivity::class.java
            )
            val notification = notificationBuilderProvider.createBuilder(data.sound, data.vibrate, false)
                .setContentText(data.msg)
                .setAutoCancel(false)
                .setContentIntent(
                    getActivity(
                        context, 0, intent,
                        when {
                            // Every message uses request code 0, but the data URI differs per id
                            // and takes part in PendingIntent matching, so each message keeps its
                            // own PendingIntent instead of sharing one.
                            BuildVersion.isAtLeastApi23() -> FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                            else -> FLAG_UPDATE_CURRENT
                        }
                    )
                )
                .setContentTitle(context.getString(R.string.app_name))
                .build()

            notificationManager.notify(data.id, notification)
            notificationRepo.addNotification(MessageNotification(data))
            notificationLogger.onFileSelected("MessageNotification")
        }
    }

    /**
     * Reverses showNotification: it cancels the same id, removes the MessageNotification record
     * and logs.
     */
    override fun dismissMessage(data: MessageDto) {
        with(messageNotification) {
            notificationManager.cancel(data.id)
            notificationRepo.removeNotification(MessageNotification(data))
            notificationLogger.onMessageSent("MessageNotification")
        }
    }

    /**
     * Expiring and expired share id 83839, so showing one replaces the other, and
     * dismissPasswordExpiration removes whichever is shown. Unlike most other notifications here,
     * no repository record is kept for these.
     */
    override fun showPasswordExpiring() {
        val notification = passwordExpirationNotification.createBaseBuilder()
            .setContentText(passwordExpirationNotification.context.getString(R.string.password_will_expire))
            .build()

        passwordExpirationNotification.notificationManager.notify(83839, notification)
        passwordExpirationNotification.notificationLogger.onFileSelected("PasswordExpiration")
    }

    override fun showPasswordExpired() {
        val notification = passwordExpirationNotification.createBaseBuilder()
            .setContentText(passwordExpirationNotification.context.getString(R.string.password_expired))
            .build()

        passwordExpirationNotification.notificationManager.notify(83839, notification)
        passwordExpirationNotification.notificationLogger.onFileSelected("PasswordExpiration")
    }

    override fun dismissPasswordExpiration() {
        passwordExpirationNotification.notificationManager.cancel(83839)
        passwordExpirationNotification.notificationLogger.onMessageSent("PasswordExpiration")
    }

    /**
     * CODE_REQUIRED gets the code-required text; every other policy gets the general recovery
     * text. The tap opens the intent from splashApi, and the notification carries
     * extra_require_database_recovery set to true.
     */
    override fun showDataRecovery(policy: DataRecoveryPolicy) = with(dataRecoveryNotification) {
        val notification = notificationBuilderProvider.createBuilder(true, true, true)
            .setContentTitle(stringResources.appName)
            .setContentText(
                if (policy == DataRecoveryPolicy.CODE_REQUIRED) {
                    stringResources.dataRecoveryCodeRequiredText()
                } else {
                    stringResources.dataRecoveryText()
                }
            )
            .setAutoCancel(false)
            .setOngoing(true)
            .setContentIntent(
                getActivity(
                    context, 0, splashApi.getIntent(),
                    when {
                        BuildVersion.isAtLeastApi23() -> FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                        else -> FLAG_UPDATE_CURRENT
                    }
                )
            )
            .addExtras(
                Bundle().apply {
                    putBoolean("extra_require_database_recovery", true)
                }
            )
            .build()

        notificationManager.notify(5, notification)
        notificationRepo.addNotification(AntifraudNotification)
        notificationLogger.onFileSelected("DataRecovery")
    }

    /**
     * Cancels id 5, the id showDataRecovery posts under, and removes the single
     * AntifraudNotification record.
     */
    override fun dismissDataRecovery() = with(dataRecoveryNotification) {
        notificationManager.cancel(5)
        notificationRepo.removeNotification(AntifraudNotification)
        notificationLogger.onMessageSent("DataRecovery")
    }

    /**
     * Cancels every notification the app has posted but leaves repository records untouched, so
     * the scope checks in notifyInvoked and cancelNotification still see them.
     */
    override fun clearAll() {
        notificationManager.cancelAll()
    }
}
