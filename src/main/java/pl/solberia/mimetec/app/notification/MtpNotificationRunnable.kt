/*
 * Posts one ongoing, red MTP-violation notification. Its text is the data's description followed
 * by a tap-to-see-details line, and tapping it opens MtpAlertDialogActivity with the data id as
 * the "id" extra.
 */
package pl.solberia.mimetec.app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.app.ui.dialog.mtp.MtpAlertDialogActivity
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.mtp.MtpNotificationData

class MtpNotificationRunnable(
    val notifier: ActionNotifier,
    val data: MtpNotificationData
) : Action {

    override fun run() {
        val context = notifier.context
        // data.id is both the notification id and the PendingIntent request code, so posting the
        // same id again replaces the earlier notification and its intent. The PendingIntent flags
        // differ only by whether API 23 is reached.
        notifier.notificationManager.notify(
            data.id, notifier.notificationBuilderProvider.createBuilder()
                .setContentTitle(notifier.stringResources.mtp.mtpViolation)
                .setContentText(data.description + "\n\n" + notifier.stringResources.tapToSeeDetails)
                .setStyle(Notification.BigTextStyle())
                .setOngoing(true)
                .setColor(Color.RED)
                .setContentIntent(
                    PendingIntent.getActivity(
                        context, data.id, Intent(context, MtpAlertDialogActivity::class.java)
                            .putExtra("id", data.id)
                            .setFlags(268435456),
                        if (BuildVersion.isAtLeastApi23()) 201326592 else 134217728
                    )
                ).build()
        )
    }
}
