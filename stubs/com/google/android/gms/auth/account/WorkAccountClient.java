// Stand-in for com.google.android.gms.auth.account.WorkAccountClient of Google Play services' auth
// library (play-services-auth, not served). Sign-in is not rebuilt: this client cannot add or
// remove a Google work account nor enable the work authenticator, so every Task it returns fails.
package com.google.android.gms.auth.account;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class WorkAccountClient {

  final Context context;

  WorkAccountClient(Context context) {
    this.context = context;
  }

  public Task<Account> addWorkAccount(String authToken) {
    return unavailable();
  }

  public Task<Void> removeWorkAccount(Account account) {
    return unavailable();
  }

  public Task<Void> setWorkAuthenticatorEnabled(boolean enabled) {
    return unavailable();
  }

  private static <T> Task<T> unavailable() {
    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
  }
}
