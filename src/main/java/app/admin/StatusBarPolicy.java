/*
 * Has the device policy manager disable the status bar for the given admin component.
 */
package app.admin;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class StatusBarPolicy {
    public static void disableStatusBar(DevicePolicyManager manager, ComponentName admin) {
        manager.setStatusBarDisabled(admin, true);
    }
}
