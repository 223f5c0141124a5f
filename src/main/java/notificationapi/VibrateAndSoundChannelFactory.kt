package notificationapi

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * Builds the channel of notifications that vibrate and play a sound (needs API 26).
 */
object VibrateAndSoundChannelFactory {
    const val CHANNEL_ID = "Solberia vibrate and sound channel id"

    fun create(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
}
