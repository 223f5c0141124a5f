/*
 * Stores the boolean under the key enabled in the bundle, overwriting any previous value.
 */
package pl.solberia.mimetec.device.administrator;

import android.os.PersistableBundle;

public final class AdminEnabledBundle {
    public static void putEnabledFlag(PersistableBundle conf, boolean enabled) {
        conf.putBoolean("enabled", enabled);
    }
}
