/*
 * Groups the device policy manager, user manager, a device-owner checker and the context, all
 * obtained from one context at construction, for callers that need them together.
 */
package app.dpcsupport;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.UserManager;

import java.util.concurrent.TimeUnit;

public final class DevicePolicyComponents
{
  public final DeviceOwnerChecker deviceOwnerChecker;
  public final DevicePolicyManager devicePolicyManager;
  public final UserManager userManager;
  public final Context context;
  /**
   * Ten seconds converted to 10000 milliseconds, narrowed to int and widened back to long.
   */
  public static final long timeoutMillis = (int)TimeUnit.MILLISECONDS.convert(10L, TimeUnit.SECONDS);
  
  public DevicePolicyComponents(Context context)
  {
    this.context = context;
    deviceOwnerChecker = new DeviceOwnerChecker(context);
    devicePolicyManager = ((DevicePolicyManager)context.getSystemService("device_policy"));
    userManager = ((UserManager)context.getSystemService("user"));
  }
}
