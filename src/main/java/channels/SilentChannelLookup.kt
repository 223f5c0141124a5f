package channels

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * Looks up the already registered silent notification channel by its id.
 */
object SilentChannelLookup {
    fun find(notificationManager: NotificationManager): NotificationChannel =
        notificationManager.getNotificationChannel("Solberia channel id")
}
