package pl.solberia.mimetec.app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import pl.solberia.mimetec.R

/**
 * Id of the restart notification; no other notification of the app posts or cancels it.
 */
const val RESTART_NOTIFICATION_ID = 4

/**
 * Posts the "Restart required" notification with a "Restart device" button. The button broadcasts
 * the action of [DeviceRestartReceiver.restartFilter], so it reaches [broadcastHandler] once that
 * is registered (the safe-mode clear registers it first), and the receiver reboots the device.
 */
fun BroadcastNotificationDependencies.showRestartNotification() {
    val intent = Intent(broadcastHandler.restartFilter.getAction(0))
    val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    val action = Notification.Action.Builder(
        R.drawable.ic_mdm_logo_white, stringResources.restartDevice, pendingIntent
    ).build()
    val notification = notificationBuilderProvider
        .createBuilder()
        .setContentTitle(stringResources.restartRequiredTitle)
        .addAction(action)
        .build()
    notificationManager.notify(RESTART_NOTIFICATION_ID, notification)
}
