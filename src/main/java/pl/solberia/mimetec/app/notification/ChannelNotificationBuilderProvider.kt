/*
 * Picks a notification channel from the sound and vibrate flags, registers it with the system the
 * first time it is picked, and returns a builder bound to it with a shared icon and event
 * category. Registration state lives in NotificationChannelManager's lazy holders, so checking
 * isInitialized before reading value makes each registration happen once per manager instance.
 */
package pl.solberia.mimetec.app.notification

import android.app.Notification
import android.content.Context
import notificationapi.SoundChannelFactory
import notificationapi.VibrateAndSoundBuilderFactory
import notificationapi.VibrateAndSoundChannelFactory
import notificationapi.VibrateChannelFactory
import notificationapi.VibratingChannelSetup
import pl.solberia.mimetec.R

class ChannelNotificationBuilderProvider(
    val context: Context,
    val channelManager: NotificationChannelManager
) : NotificationBuilderProvider {
    override fun createBuilder(
        sound: Boolean,
        vibrate: Boolean,
        coloredIcon: Boolean,
    ): Notification.Builder {
        // Each channel is registered only on the first access of its lazy holder.
        val builder = if (sound && vibrate) {
            val vibrateAndSoundChannel = channelManager.vibrateAndSoundChannel
            // Reading value below flips isInitialized to true, so later calls skip this block; the
            // holder object is used here only for its context, to load the channel name.
            if (!vibrateAndSoundChannel.isInitialized()) {
                val channel = vibrateAndSoundChannel.value
                val channelName = channel.context.getString(R.string.vibrate_sound_notification_channel_name)
                val notificationChannel = VibrateAndSoundChannelFactory.create(channelName)
                VibratingChannelSetup.apply(notificationChannel)
                channelManager.notificationManager.createNotificationChannel(notificationChannel)
            }
            // Returned whether or not the block ran, since a skipped block means an earlier call
            // already registered the channel.
            VibrateAndSoundBuilderFactory.create(context)
        } else if (sound) {
            val soundChannel = channelManager.soundChannel
            if (!soundChannel.isInitialized()) {
                val channel = soundChannel.value
                val channelName = channel.context.getString(R.string.sound_notification_channel_name)
                val notificationChannel = SoundChannelFactory.create(channelName)
                // The sound-only channel has vibration turned off explicitly rather than left at
                // the channel default.
                ChannelSettings.disableVibration(notificationChannel)
                channelManager.notificationManager.createNotificationChannel(notificationChannel)
            }
            SoundNotifications.createSoundBuilder(context)
        } else if (vibrate) {
            val vibrateChannel = channelManager.vibrateChannel
            if (!vibrateChannel.isInitialized()) {
                val channel = vibrateChannel.value
                val channelName = channel.context.getString(R.string.vibrate_notification_channel_name)
                val notificationChannel = VibrateChannelFactory.create(channelName)
                // Only the vibrate-only channel gets this extra step: it stays silent.
                notificationChannel.setSound(null, null)
                VibratingChannelSetup.apply(notificationChannel)
                channelManager.notificationManager.createNotificationChannel(notificationChannel)
            }
            // The channel id here has to match the id VibrateChannelFactory gives the channel
            // registered above.
            Notification.Builder(context, VibrateChannelFactory.CHANNEL_ID)
        } else {
            // With neither flag set, the manager registers the silent channel, and the fixed id
            // below must match the one NotificationChannels gives it.
            channelManager.ensureSilentChannel()
            Notification.Builder(context, "Solberia channel id")
        }

        val notificationBuilder = builder
            .setSmallIcon(R.drawable.ic_mdm_logo_white)
            .setCategory(Notification.CATEGORY_EVENT)

        if (coloredIcon) {
            notificationBuilder.setColor(context.resources.getColor(R.color.red))
        }

        return notificationBuilder
    }
}
