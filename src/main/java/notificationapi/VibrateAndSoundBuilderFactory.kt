package notificationapi

import android.app.Notification
import android.content.Context

/**
 * Builder of a notification posted to the vibrate-and-sound channel (needs API 26).
 */
object VibrateAndSoundBuilderFactory {
    fun create(context: Context): Notification.Builder =
        Notification.Builder(context, VibrateAndSoundChannelFactory.CHANNEL_ID)
}
