/*
 * Writes the flag under the secure_tag_enabled key of the bundle, replacing any earlier value
 * there.
 */
package pl.solberia.mimetec.device.administrator;

import android.os.PersistableBundle;

public final class AdminSecureTagBundle {
    public static void putSecureTagEnabled(PersistableBundle conf, boolean enabled) {
        conf.putBoolean("secure_tag_enabled", enabled);
    }
}
