/*
 * Builds the shared base for password-expiration notifications: ongoing, not auto-cancelled,
 * titled with the app name, and carrying a button that opens the system's set-new-password screen.
 * Callers add the content text, build it, post it through the exposed notificationManager and log
 * through notificationLogger.
 */
package pl.solberia.mimetec.app.notification

import android.app.Notification
import android.app.Notification.Action
import android.app.NotificationManager
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.PendingIntent.getActivity
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import app.command3.MessageCallbacks
import pl.solberia.mimetec.R
import pl.solberia.mimetec.device.tool.BuildVersion

class PasswordExpirationNotification(
    val notificationManager: NotificationManager,
    val context: Context,
    val channelManager: NotificationChannelManager,
    val notificationLogger: MessageCallbacks
) {

    fun createBaseBuilder(): Notification.Builder {
        // On API 26 and up a builder names a channel, so ensureSilentChannel runs before the
        // builder is created with its channel id. Older versions use the deprecated constructor,
        // which takes no channel.
        val builder = if (BuildVersion.isAtLeastApi26()) {
            channelManager.ensureSilentChannel()
            Notification.Builder(context, "Solberia channel id")
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        }

        // Request code 0 with a fixed intent yields the same PendingIntent on every call, so
        // FLAG_UPDATE_CURRENT only refreshes it.
        val pendingIntent = getActivity(
            context,
            0,
            Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD),
            when {
                BuildVersion.isAtLeastApi23() -> FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                else -> FLAG_UPDATE_CURRENT
            }
        )

        return builder
            .addAction(
                Action.Builder(
                    R.drawable.ic_mdm_logo_white,
                    context.getString(R.string.change_password_button),
                    pendingIntent
                ).build()
            )
            .setSmallIcon(R.drawable.ic_mdm_logo_white)
            .setOngoing(true)
            .setAutoCancel(false)
            .setContentTitle(context.getString(R.string.app_name))
    }
}
