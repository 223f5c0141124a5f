package notificationapi

import android.app.NotificationChannel

/**
 * Turns vibration on; like every channel setting it counts only before the channel is registered.
 */
object VibratingChannelSetup {
    fun apply(channel: NotificationChannel) {
        channel.enableVibration(true)
    }
}
