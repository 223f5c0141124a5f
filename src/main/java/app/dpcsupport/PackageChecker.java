/*
 * Answers installation and minimum-version questions about packages through the PackageManager
 * taken from the context. Both version checks log the required and actual version codes, and throw
 * IllegalArgumentException when their package is absent.
 */
package app.dpcsupport;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public final class PackageChecker
{
  public PackageManager packageManager;
  
  public PackageChecker(Context context) { packageManager = context.getPackageManager(); }
  
  public final boolean isPackageInstalled(String packageName)
  {
    try
    {
      // Only whether the lookup succeeds matters; the returned info is discarded.
      packageManager.getPackageInfo(packageName, 0);
      return true;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      return false;
    }
  }
  
  public final boolean isPlayStoreVersionSupported()
  {
    try
    {
      int versionCode = packageManager.getPackageInfo("com.android.vending", 0).versionCode;
      // The Play Store minimum is fixed at 80711100, and an equal version code counts as
      // supported.
      boolean supported = versionCode >= 80711100;
      Log.i("dornerix", String.format("Play Store required version %d, actual version %d.", new Object[] { Integer.valueOf(80711100), Integer.valueOf(versionCode) }));
      return supported;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      throw new IllegalArgumentException("Play Store not installed", e);
    }
  }
  
  public final boolean isPlayServicesVersionAtLeast(int minVersion)
  {
    try
    {
      int versionCode = packageManager.getPackageInfo("com.google.android.gms", 0).versionCode;
      // The caller's minimum is raised to a floor of 11200000: asking for 9000000 checks against
      // 11200000, while 12000000 stays 12000000.
      minVersion = Math.max(11200000, minVersion);
      boolean supported = versionCode >= minVersion;
      Log.i("dornerix", String.format("Play Services required version %d, actual version %d.", new Object[] { Integer.valueOf(minVersion), Integer.valueOf(versionCode) }));
      return supported;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      throw new IllegalArgumentException("Play Services not installed", e);
    }
  }
  
  public PackageChecker() {}
}
