/*
 * Answers whether this app's own package is the device owner by asking DevicePolicyManager with
 * the package name from the stored context.
 */
package app.dpcsupport;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

public final class DeviceOwnerChecker
{
  public final DevicePolicyManager devicePolicyManager;
  public final Context context;
  
  public DeviceOwnerChecker(Context context)
  {
    this.context = context;
    devicePolicyManager = ((DevicePolicyManager)context.getSystemService("device_policy"));
  }
  
  public final boolean isDeviceOwner()
  {
    return devicePolicyManager.isDeviceOwnerApp(context.getPackageName());
  }
}
