package notificationapi

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * Builds the channel of notifications that play a sound (needs API 26).
 */
object SoundChannelFactory {
    /** The id SoundNotifications builds its notifications for. */
    const val CHANNEL_ID = "Solberia sound channel id"

    fun create(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
}
