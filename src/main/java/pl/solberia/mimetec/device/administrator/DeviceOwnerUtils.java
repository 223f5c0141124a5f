/*
 * Passes a null policy to setFactoryResetProtectionPolicy, which removes any factory reset
 * protection policy the admin had set.
 */
package pl.solberia.mimetec.device.administrator;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class DeviceOwnerUtils {
    public static void clearFactoryResetProtectionPolicy(DevicePolicyManager manager, ComponentName admin) {
        manager.setFactoryResetProtectionPolicy(admin, null);
    }
}
