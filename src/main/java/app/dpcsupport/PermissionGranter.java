/*
 * Sets a package's runtime permission grant state to 1 for the given admin through
 * DevicePolicyManager, in one static call.
 */
package app.dpcsupport;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class PermissionGranter
{
  public static void grantPermission(DevicePolicyManager devicePolicyManager, ComponentName admin, String packageName, String permission) { devicePolicyManager.setPermissionGrantState(admin, packageName, permission, 1); }
}
