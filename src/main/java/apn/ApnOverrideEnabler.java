/*
 * Turns on the given admin component's override APNs through DevicePolicyManager, so they take
 * effect.
 */
package apn;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class ApnOverrideEnabler {

    public static void enableOverrideApns(DevicePolicyManager apnManager, ComponentName adminName) {
        apnManager.setOverrideApnsEnabled(adminName, true);
    }



}
