// Stand-in for com.google.android.gms.auth.account.WorkAccount of Google Play services' auth
// library (play-services-auth, not served): the entry point of the work account API.
package com.google.android.gms.auth.account;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public final class WorkAccount {

  public static final Api<Api.ApiOptions.NoOptions> API =
      new Api<>(
          "WorkAccount.API",
          new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {},
          new Api.ClientKey<Api.Client>());

  private WorkAccount() {}

  public static WorkAccountClient getClient(Context context) {
    return new WorkAccountClient(context);
  }
}
