/*
 * Bundles the system account manager with a device-owner checker, both built from the same context
 * when the object is constructed.
 */
package app.dpcsupport;

import android.accounts.AccountManager;
import android.content.Context;

public final class AccountComponents
{
  public final AccountManager accountManager;
  public final DeviceOwnerChecker deviceOwnerChecker;
  
  public AccountComponents(Context context)
  {
    accountManager = ((AccountManager)context.getSystemService("account"));
    deviceOwnerChecker = new DeviceOwnerChecker(context);
  }
}
