/*
 * Clears the system update policy that the given admin has set.
 */
package admin.settings;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class SystemUpdatePolicy2 {
    public static void clearSystemUpdatePolicy(DevicePolicyManager devicePolicyManager, ComponentName componentName) {
        // Passing null removes the policy instead of setting a new one.
        devicePolicyManager.setSystemUpdatePolicy(componentName, null);
    }
}
