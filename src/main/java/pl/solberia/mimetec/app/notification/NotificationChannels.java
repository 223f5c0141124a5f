/*
 * Creates a notification channel with a fixed id, the given name and the importance value 2.
 */
package pl.solberia.mimetec.app.notification;

import android.app.NotificationChannel;

public final class NotificationChannels {
    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel("Solberia channel id", name, 2);
    }
}
