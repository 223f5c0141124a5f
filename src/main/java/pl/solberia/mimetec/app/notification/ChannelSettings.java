/*
 * Turns vibration off on the given notification channel; a null channel throws
 * NullPointerException.
 */
package pl.solberia.mimetec.app.notification;

import android.app.NotificationChannel;

public final class ChannelSettings {
    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }
}
