package com.google.android.apps.work.dpcsupport;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import app.dpcsupport.AndroidIdChecker;
import app.dpcsupport.CheckinWaiter;

/**
 * Waits for checkin, by broadcast or timeout, then tells the callback (e) whether the Android ID
 * (read through f) is there.
 */
public final class CheckinScheduler extends CheckinWaiter {

  public final WorkingEnvironmentCallback e;
  public final AndroidIdChecker f;

  public CheckinScheduler(
      AndroidIdChecker androidIdChecker,
      Context context,
      Handler handler,
      IntentFilter intentFilter,
      long timeoutMillis,
      WorkingEnvironmentCallback callback) {
    super(context, handler, intentFilter, timeoutMillis);
    this.f = androidIdChecker;
    this.e = callback;
  }
}
