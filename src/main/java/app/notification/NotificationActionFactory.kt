package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.graphics.drawable.Icon

/**
 * Builds a notification button that sends the given intent.
 */
object NotificationActionFactory {
    fun create(icon: Icon, title: CharSequence, intent: PendingIntent): Notification.Action.Builder =
        Notification.Action.Builder(icon, title, intent)
}
