/*
 * Builds and posts an update notification when notifyUpdate is subscribed; nothing happens before
 * subscription. The notification is built in Single.fromCallable, with two actions: one opens this
 * app's store page, the other opens ObteTecActivity with the given url. NotificationTask kind 0
 * then posts it with id 1. Only after that succeeds does NotificationAction kind 0 store an
 * ObteTecNotification in the repository and log. An exception while building or posting ends the
 * Completable with an error and skips that step.
 */
package pl.solberia.mimetec.app.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.command3.MessageCallbacks
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import texts.StringResources
import mdm.adapter.ContextHolder
import notification2.NotificationRepo
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.obtetec.ObteTecActivity
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.obtetec.UpdateNotifier

class ObteTecNotifier(
    val context: Context,
    val notificationManager: NotificationManager,
    val notificationBuilderProvider: NotificationBuilderProvider,
    val stringResources: StringResources,
    val helper: ContextHolder,
    val notificationRepo: NotificationRepo,
    val notificationLogger: MessageCallbacks
) : UpdateNotifier {

    override fun notifyUpdate(url: String): Completable = Single.fromCallable {
        // With setOngoing(true) and setAutoCancel(false), the notification is not removed by
        // tapping and stays until code cancels it.
        notificationBuilderProvider
            .createBuilder()
            .setSmallIcon(R.drawable.ic_mdm_logo_white)
            .setContentTitle(stringResources.appName)
            .setContentText(stringResources.updateNotificationText)
            .setAutoCancel(false)
            .setOngoing(true)
            .run {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${context.packageName}")
                )
                // FLAG_IMMUTABLE is only available from API 23, so older versions get
                // FLAG_UPDATE_CURRENT alone.
                val flags = when {
                    BuildVersion.isAtLeastApi23() -> PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else -> PendingIntent.FLAG_UPDATE_CURRENT
                }
                // Both PendingIntents use request code 0. They stay distinct because one has an
                // ACTION_VIEW with data and the other names an activity component.
                val pendingIntent = PendingIntent.getActivity(context, 0, intent, flags)

                val action = Notification.Action.Builder(
                    R.drawable.ic_mdm_logo_white, stringResources.updateFromPlayStore,
                    pendingIntent
                ).build()
                // addAction returns the builder, and run returns its last expression, so the chain
                // continues with the same builder.
                addAction(action)
            }
            .run {
                // The url reaches ObteTecActivity as a string extra under the key "Url".
                val extraBundle = Bundle().apply { putString("Url", url) }

                // SINGLE_TOP with CLEAR_TOP reuses an existing ObteTecActivity in the task and
                // removes the activities above it, instead of stacking a new instance.
                val intent = Intent(context, ObteTecActivity::class.java)
                    .putExtras(extraBundle)
                    .setFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP.or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                val flags = when {
                    BuildVersion.isAtLeastApi23() -> PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else -> PendingIntent.FLAG_UPDATE_CURRENT
                }
                // With FLAG_UPDATE_CURRENT, a later call with a different url updates the extras
                // of this existing PendingIntent, so the action opens the newest url.
                val pendingIntent = PendingIntent.getActivity(context, 0, intent, flags)

                // This action is labelled with updateFromApk, while the first action uses
                // updateFromPlayStore.
                val action = Notification.Action.Builder(
                    R.drawable.ic_mdm_logo_white, stringResources.updateFromApk,
                    pendingIntent
                ).build()
                addAction(action)
            }
            .build()
    }
        .flatMapCompletable { notification ->
            Completable.fromAction(NotificationTask(0, this, notification))
        }
        .doOnComplete(NotificationAction(0, this, url))
}
