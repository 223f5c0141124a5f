package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import notificationapi.SoundChannelFactory

/**
 * Looks up the already registered sound notification channel by its id.
 */
object SoundChannelLookup {
    fun find(notificationManager: NotificationManager): NotificationChannel =
        notificationManager.getNotificationChannel(SoundChannelFactory.CHANNEL_ID)
}
