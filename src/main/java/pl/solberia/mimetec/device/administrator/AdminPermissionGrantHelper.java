/*
 * Sets one permission's grant state for a package through the admin component; grantState takes
 * DevicePolicyManager's PERMISSION_GRANT_STATE values, and the boolean result is dropped.
 */
package pl.solberia.mimetec.device.administrator;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class AdminPermissionGrantHelper {
    public static void setPermissionGrant(DevicePolicyManager manager, ComponentName admin, String packageName, String permission, int grantState) {
        manager.setPermissionGrantState(admin, packageName, permission, grantState);
    }
}
