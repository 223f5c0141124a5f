package notificationapi

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * Builds the channel of notifications that vibrate (needs API 26).
 */
object VibrateChannelFactory {
    const val CHANNEL_ID = "Solberia vibrate channel id"

    fun create(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
}
