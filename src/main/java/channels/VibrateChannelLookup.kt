package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import notificationapi.VibrateChannelFactory

/**
 * Looks up the already registered vibrate notification channel by its id.
 */
object VibrateChannelLookup {
    fun find(notificationManager: NotificationManager): NotificationChannel =
        notificationManager.getNotificationChannel(VibrateChannelFactory.CHANNEL_ID)
}
