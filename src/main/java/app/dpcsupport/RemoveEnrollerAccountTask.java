/*
 * Removes a Google account in the background with GoogleAuthUtil, using the context from the
 * shared DevicePolicyComponents, and yields a Boolean result.
 */
package app.dpcsupport;

import android.accounts.Account;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

import java.io.IOException;

public final class RemoveEnrollerAccountTask
        extends AsyncTask
{
  public final DevicePolicyComponents components;
  
  public RemoveEnrollerAccountTask(DevicePolicyComponents components) { this.components = components; }
  
  @Override
  public final Object doInBackground(Object[] params)
  {
    // The params array must be an Account[] with at least one element; only the first account is
    // removed.
    Account account = ((Account[])params)[0];
    try
    {
      // The bundle's booleanResult value is autoboxed; auth or I/O failures are logged and
      // reported as false.
      return GoogleAuthUtil.removeAccount(components.context, account).getBoolean("booleanResult");
    }
    catch (GoogleAuthException | IOException e)
    {
      Log.e("dornerix", "Failed to remove enroller account: " + account.name, e);
      return Boolean.FALSE;
    }
  }
}
