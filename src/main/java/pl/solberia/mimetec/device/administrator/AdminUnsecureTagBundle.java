/*
 * Writes the flag under the unsecure_tag_enabled key of the bundle, replacing any earlier value
 * there.
 */
package pl.solberia.mimetec.device.administrator;

import android.os.PersistableBundle;

public final class AdminUnsecureTagBundle {
    public static void putUnsecureTagEnabled(PersistableBundle conf, boolean enabled) {
        conf.putBoolean("unsecure_tag_enabled", enabled);
    }
}
