package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import notificationapi.VibrateAndSoundChannelFactory

/**
 * Looks up the already registered vibrate and sound notification channel by its id.
 */
object VibrateSoundChannelLookup {
    fun find(notificationManager: NotificationManager): NotificationChannel =
        notificationManager.getNotificationChannel(VibrateAndSoundChannelFactory.CHANNEL_ID)
}
