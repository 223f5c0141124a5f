/*
 * Turns the overlay intent for one message into a Notification, using a builder from the provider
 * with only the sound flag, the alarm template filled with the message text, and the app name as
 * title.
 */
package pl.solberia.mimetec.app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import io.reactivex.rxjava3.functions.Function
import messages.model.MessageDto
import pl.solberia.mimetec.device.tool.BuildVersion

class NotificationBuilderFunction<T, R>(
    val owner: NotificationServices,
    val data: MessageDto,
) : Function<Intent, Notification> {

    override fun apply(intent: Intent): Notification {
        val owner = owner
        // Auto-cancel is off, so tapping the notification leaves it shown.
        val notification = owner.notificationBuilderProvider.createBuilder(data.sound)
            .setSmallIcon(pl.solberia.mimetec.R.drawable.ic_mdm_logo_white)
            .setContentText(
                String.format(
                    owner.stringResources.alarmNotification,
                    data.msg
                )
            )
            .setAutoCancel(false)
            .setContentIntent(
                PendingIntent.getActivity(
                    owner.context,
                    data.messageId,
                    intent,
                    if (BuildVersion.isAtLeastApi23()) {
                        // The message's messageId is the request code, so each message keeps its
                        // own PendingIntent, and a repeat for the same id updates its extras; API
                        // 23 and up also mark it immutable.
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    } else PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setContentTitle(owner.context.getString(pl.solberia.mimetec.R.string.app_name))
            .build()
        return notification
    }
}
