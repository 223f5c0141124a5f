/*
 * Turns off the given admin component's override APNs through DevicePolicyManager, so they no
 * longer apply.
 */
package apn;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class ApnOverrideDisabler {

    public static void disableOverrideApns(DevicePolicyManager apnManager, ComponentName adminName) {
        apnManager.setOverrideApnsEnabled(adminName, false);
    }

}
