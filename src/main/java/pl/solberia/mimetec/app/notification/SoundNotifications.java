/*
 * Returns a new Notification.Builder for the given context, set to post on a fixed sound channel
 * id.
 */
package pl.solberia.mimetec.app.notification;

import android.app.Notification;
import android.content.Context;

public final class SoundNotifications {
    public static Notification.Builder createSoundBuilder(Context context) {
        return new Notification.Builder(context, "Solberia sound channel id");
    }
}
