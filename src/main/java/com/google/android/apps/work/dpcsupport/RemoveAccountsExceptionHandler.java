package com.google.android.apps.work.dpcsupport;

import android.os.Handler;

/**
 * Reports an exception that escapes the remove-work-accounts thread to the callback, on the main
 * thread.
 */
public final class RemoveAccountsExceptionHandler implements Thread.UncaughtExceptionHandler {

  public final Handler mainHandler;
  public final WorkAccountsRemovedCallback callback;

  public RemoveAccountsExceptionHandler(Handler mainHandler, WorkAccountsRemovedCallback callback) {
    this.mainHandler = mainHandler;
    this.callback = callback;
  }

  @Override
  public void uncaughtException(Thread thread, final Throwable e) {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.b(WorkAccountsRemovedCallback.Error.EXCEPTION_REMOVING_ACCOUNT, e);
          }
        });
  }
}
