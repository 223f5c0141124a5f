/*
 * Adds a work account through the Play Services WorkAccount client and confirms it against
 * AccountManager accounts of type com.google.work. It refuses to start if such an account already
 * exists. It then calls addWorkAccount up to five times, waiting at most 20 seconds for each task
 * through awaitTask and pausing one second after each failed attempt.
 */
package app.dpcsupport;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.android.gms.auth.account.WorkAccount;
import com.google.android.gms.auth.account.WorkAccountClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class WorkAccountAdder
{
  public final WorkAccountClient gmsClient;
  public final AccountManager accountManager;
  public static final long retryDelayMillis = TimeUnit.SECONDS.toMillis(1L);
  
  public WorkAccountAdder(Context context)
  {
    com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> api = WorkAccount.API;
    gmsClient = WorkAccount.getClient(context);
    accountManager = AccountManager.get(context);
  }
  
  public static void awaitTask(Task task, int timeoutSec)
  {
    try
    {
      // Failures and timeouts are logged rather than thrown, so callers must inspect the task's
      // state afterwards; an interrupt is re-flagged on the current thread.
      Tasks.await(task, timeoutSec, TimeUnit.SECONDS);
    }
    catch (ExecutionException|InterruptedException|TimeoutException e)
    {
      if ((e instanceof InterruptedException)) {
        Thread.currentThread().interrupt();
      }
      Log.e("dornerix", "Attempt failed with ", e);
    }
  }
  
  // Tries up to five times; a work account that appears in AccountManager also counts as success.
  public final Account addWorkAccount(String email)
          throws Exception
  {
    Account[] existingAccounts = accountManager.getAccountsByType("com.google.work");
    Account existingAccount;
    if ((existingAccounts != null) && (existingAccounts.length != 0)) {
      existingAccount = existingAccounts[0];
    } else {
      existingAccount = null;
    }
    if (existingAccount != null) {
      throw new IllegalStateException("Trying to add another Managed Google Play Account");
    }
    // At worst this takes five 20-second waits plus five one-second pauses, roughly 105 seconds.
    for (int i = 0; i < 5; i++)
    {
      Log.i("dornerix", String.format("Adding work account, attempt %d", new Object[] { Integer.valueOf(i) }));
      Task task = gmsClient.addWorkAccount(email);
      awaitTask(task, 20);
      if (task.isSuccessful())
      {
        return (Account)task.getResult();
      }
      Account[] accounts = accountManager.getAccountsByType("com.google.work");
      Account account;
      if ((accounts != null) && (accounts.length != 0)) {
        account = accounts[0];
      } else {
        account = null;
      }
      // The account may appear even when the task failed or timed out, so AccountManager is
      // checked before the attempt is treated as failed.
      if (account != null)
      {
        Log.i("dornerix", "Work account is found: ".concat(String.valueOf(account)));
        return account;
      }
      Exception failure = task.getException();
      // Only the fifth attempt rethrows the task's exception; if that attempt has no exception,
      // the loop ends and null is returned.
      if ((i == 4) && (failure != null)) {
        throw failure;
      }
      SystemClock.sleep(retryDelayMillis);
    }
    return null;
  }
}
