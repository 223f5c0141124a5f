// Stand-in for com.google.android.gms.auth.GoogleAuthUtil of Google Play services' auth library
// (play-services-auth, not served). Sign-in is not rebuilt: no Google account can be removed
// here, so every call fails.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public final class GoogleAuthUtil {

  private GoogleAuthUtil() {}

  public static Bundle removeAccount(Context context, Account account)
      throws GoogleAuthException, IOException {
    throw new GoogleAuthException("Google Play services sign-in is not available");
  }
}
