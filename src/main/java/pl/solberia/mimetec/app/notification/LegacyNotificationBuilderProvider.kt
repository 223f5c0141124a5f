/*
 * Builds notifications without channels, setting sound and vibration directly on each builder: the
 * system default notification sound and a fixed vibration pattern. All four flag combinations
 * start from createBaseBuilder, which sets the icon, the event category and an optional red
 * accent.
 */
package pl.solberia.mimetec.app.notification

import android.app.Notification
import android.content.Context
import android.graphics.Color
import android.provider.Settings
import pl.solberia.mimetec.R

class LegacyNotificationBuilderProvider(val context: Context) :
    NotificationBuilderProvider {

    companion object {
        /**
         * Android reads this as alternating off and on times in milliseconds: wait 250, vibrate
         * 250, wait 250, vibrate 250.
         */
        @JvmField
        val VIBRATE_PATTERN = longArrayOf(250, 250, 250, 250)
    }

    override fun createBuilder(
        sound: Boolean,
        vibrate: Boolean,
        coloredIcon: Boolean,
    ): Notification.Builder {
        val vibrationPattern = VIBRATE_PATTERN

        return if (sound && vibrate) {
            createBaseBuilder(coloredIcon)
                .setVibrate(vibrationPattern)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        } else if (sound) {
            createBaseBuilder(coloredIcon)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(null)
        } else if (vibrate) {
            createBaseBuilder(coloredIcon)
                .setSound(null, null)
                .setVibrate(vibrationPattern)
        } else {
            // With no flags, the base builder sets neither sound nor vibration.
            createBaseBuilder(coloredIcon)
        }
    }

    fun createBaseBuilder(coloredIcon: Boolean): Notification.Builder {
        val builder = Notification.Builder(context)

        if (coloredIcon) {
            builder.setColor(Color.RED)
        }

        return builder
            .setSmallIcon(R.drawable.ic_mdm_logo_white)
            .setCategory(Notification.CATEGORY_EVENT)
    }
}
