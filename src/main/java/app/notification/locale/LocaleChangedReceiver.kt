/*
 * Keeps notification channel names in step with the current locale. On each broadcast it logs the
 * intent action. On API 26 and above it updates only the channels the channel manager has already
 * created: for each one it fetches the channel, sets its name from a string resource in the
 * current locale, registers it again and logs the new name. It then publishes LOCALE_CHANGED on
 * the event bus.
 */
package app.notification.locale

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import channels.SilentChannelLookup
import channels.SoundChannelLookup
import channels.VibrateChannelLookup
import channels.VibrateSoundChannelLookup
import pl.solberia.mimetec.app.module_logger.BroadcastLogger
import pl.solberia.mimetec.R
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class LocaleChangedReceiver(
    val controller: NotificationDeps,
    val broadcastLogger: BroadcastLogger
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A null action skips logging, but the rest of onReceive still runs.
        intent.action?.let { broadcastLogger.onTextEvent(it) }
        // Notification channels exist only from API 26, so older devices skip renaming but still
        // get the event below.
        if (BuildVersion.isAtLeastApi26()) {
            // Re-apply the localized names to channels that were already created
            controller.notificationChannelManager.run {
                // Checking isInitialized keeps the lazy from creating a channel only to rename it,
                // so channels that were never set up stay absent.
                if (silentChannel.isInitialized()) {
                    silentChannel.value.run {
                        // The channel object comes from SilentChannelLookup and is given a new
                        // name before it is registered again.
                        val channel = SilentChannelLookup.find(notificationManager)
                        channel.name = context.getString(R.string.silent_notification_channel_name)
                        // Registering a channel again under an existing id updates its name, while
                        // the settings the user changed stay as they are.
                        notificationManager.createNotificationChannel(channel)
                        logger.onNameSet(channel.name.toString())
                    }
                }
                // This block and the two below repeat the same steps, each with its own lookup and
                // string resource.
                if (soundChannel.isInitialized()) {
                    soundChannel.value.run {
                        val channel = SoundChannelLookup.find(notificationManager)
                        channel.name = context.getString(R.string.sound_notification_channel_name)
                        notificationManager.createNotificationChannel(channel)
                        logger.onNameSet(channel.name.toString())
                    }
                }
                if (vibrateChannel.isInitialized()) {
                    vibrateChannel.value.run {
                        val channel = VibrateChannelLookup.find(notificationManager)
                        channel.name = context.getString(R.string.vibrate_notification_channel_name)
                        notificationManager.createNotificationChannel(channel)
                        logger.onNameSet(channel.name.toString())
                    }
                }
                if (vibrateAndSoundChannel.isInitialized()) {
                    vibrateAndSoundChannel.value.run {
                        val channel = VibrateSoundChannelLookup.find(notificationManager)
                        channel.name = context.getString(R.string.vibrate_sound_notification_channel_name)
                        notificationManager.createNotificationChannel(channel)
                        logger.onNameSet(channel.name.toString())
                    }
                }
            }
        }
        // Published on every broadcast, even when no channel was initialized or the API level is
        // below 26.
        controller.publishEventBus.publish(PublishEventBus.Event.LOCALE_CHANGED)
    }
}
