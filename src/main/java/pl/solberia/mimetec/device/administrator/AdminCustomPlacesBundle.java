/*
 * Writes the flag under the custom_places_enabled key of the bundle, replacing any earlier value.
 */
package pl.solberia.mimetec.device.administrator;

import android.os.PersistableBundle;

public final class AdminCustomPlacesBundle {
    public static void putCustomPlacesEnabled(PersistableBundle conf, boolean flag) {
        conf.putBoolean("custom_places_enabled", flag);
    }
}
