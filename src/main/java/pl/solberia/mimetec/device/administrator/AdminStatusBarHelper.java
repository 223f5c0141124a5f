/*
 * Calls setStatusBarDisabled with false for the admin, so the status bar is left enabled; the
 * boolean result is ignored.
 */
package pl.solberia.mimetec.device.administrator;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class AdminStatusBarHelper {
    public static void setStatusBarDisabled(DevicePolicyManager manager, ComponentName admin) {
        manager.setStatusBarDisabled(admin, false);
    }
}
