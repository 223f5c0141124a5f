/*
 * Applies application restrictions for another package through DevicePolicyManager when a message
 * asks for it, on behalf of an admin component stored in shared preferences. A message is acted on
 * only after three checks in order: an admin is configured, the sending uid maps to the
 * com.android.vending package, and that installed package carries one of the two signatures in
 * PlayStoreSignatures. Then the package name and restrictions bundle are read from the message
 * data, applied, and optionally announced by broadcast.
 */
package app.dpcsupport;

import android.annotation.TargetApi;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Arrays;

@TargetApi(value=21)
public final class ManagedConfigurationsProxyHandler
        extends Handler
{
  public final Context context;
  
  public ManagedConfigurationsProxyHandler(Context context)
  {
    this.context = context;
  }
  
  // Applies application restrictions sent by a Play Store caller with a trusted signature.
  @Override
  public final void handleMessage(Message message)
  {
    SharedPreferences preferences = context.getSharedPreferences("com.google.android.apps.work.dpcsupport.ManagedConfigurationsProxyHandler", 0);
    ComponentName admin = null;
    // The admin is stored as a flattened component string; a missing or unparseable value leaves
    // admin null and disables the proxy.
    String flattenedAdmin = preferences.getString("managed_configurations_admin_component", null);
    if (flattenedAdmin != null) {
      admin = ComponentName.unflattenFromString(flattenedAdmin);
    }
    if (admin == null)
    {
      Log.w("dornerix", "Application restrictions proxy is disabled.");
      return;
    }
    int sendingUid = message.sendingUid;
    PackageManager packageManager = context.getPackageManager();
    // A uid can map to several packages, so the caller is accepted if any of them is
    // com.android.vending; a null result falls through to the final warning.
    String[] callerPackages = packageManager.getPackagesForUid(sendingUid);
    if (callerPackages != null)
    {
      boolean fromPlayStore = false;
      for (String callerPackage : callerPackages) {
        if (callerPackage.equals("com.android.vending")) {
          fromPlayStore = true;
        }
      }
      if (fromPlayStore)
      {
        Signature[] signatures;
        try
        {
          // The signatures checked belong to the installed com.android.vending package, not to the
          // message itself; if that package is missing, an exception is thrown instead of a log
          // entry.
          signatures = packageManager.getPackageInfo("com.android.vending", 64).signatures;
        }
        catch (PackageManager.NameNotFoundException e)
        {
          throw new IllegalStateException("Play Store signature not found.");
        }
        for (Signature signature : signatures)
        {
          // One matching signature is enough: the first match processes the message and returns,
          // so the restrictions are applied at most once.
          if ((!signature.equals(PlayStoreSignatures.trustedSignature)) && (!signature.equals(PlayStoreSignatures.alternateTrustedSignature))) {
            continue;
          }
          String packageName = message.getData().getString("packageName");
          Bundle restrictions = message.getData().getBundle("applicationRestrictions");
          if (packageName == null) {
            throw new IllegalArgumentException("packageName cannot be null.");
          }
          if (restrictions == null) {
            throw new IllegalArgumentException("applicationRestrictions bundle cannot be null.");
          }
          ((DevicePolicyManager)context.getSystemService("device_policy")).setApplicationRestrictions(admin, packageName, restrictions);
          Log.i("dornerix", "Application restrictions set for package ".concat(packageName));
          // The target package is notified only when the message data sets sendBroadcast, using an
          // intent limited to that package.
          if (message.getData().getBoolean("sendBroadcast"))
          {
            Intent intent = new Intent();
            intent.setPackage(packageName);
            intent.setAction("com.android.vending.APPLICATION_RESTRICTIONS_CHANGED");
            intent.setFlags(32);
            context.sendBroadcast(intent);
          }
          return;
        }
        Log.w("dornerix", "Play Store signature doesn't match.");
        return;
      }
    }
    Log.w("dornerix", "Proxy caller " + Arrays.toString(callerPackages) + " is not Play Store.");
  }
}
