// Stand-in for com.google.android.gms.auth.GoogleAuthException of Google Play services' auth
// library (play-services-auth, not served): the failure of a Google sign-in call.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

  public GoogleAuthException(String message) {
    super(message);
  }
}
