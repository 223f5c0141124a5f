/*
 * Holds one lazy holder per channel kind, each built from the same manager, context and logger. A
 * holder being initialized serves as the mark that its channel is registered. ensureSilentChannel
 * handles the silent channel, while ChannelNotificationBuilderProvider handles the other three
 * through the public holders.
 */
package pl.solberia.mimetec.app.notification

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks
import pl.solberia.mimetec.R

class NotificationChannelManager(
    val notificationManager: NotificationManager,
    val context: Context,
    val logger: MessageCallbacks,
) {
    val silentChannel = lazy {
        SilentChannel(
            notificationManager,
            context,
            logger
        )
    }
    val soundChannel = lazy { SoundChannel(notificationManager, context, logger) }
    val vibrateChannel = lazy { VibrateChannel(notificationManager, context, logger) }
    val vibrateAndSoundChannel = lazy {
        VibrateAndSoundChannel(
            notificationManager,
            context,
            logger
        )
    }

    fun ensureSilentChannel() {
        // The channel is registered only on the first access of the lazy holder.
        if (!silentChannel.isInitialized()) {
            // Reading value is what marks the channel as done; the object itself is used only for
            // its context.
            val channel = silentChannel.value
            val channelName = channel.context.getString(R.string.silent_notification_channel_name)
            val notificationChannel = NotificationChannels.createChannel(channelName)
            ChannelSettings.disableVibration(notificationChannel)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
