package com.google.android.apps.work.dpcsupport;

import android.os.Handler;

/**
 * Reports an exception that escapes the add-work-account thread to the callback, on the main
 * thread.
 */
public final class AddAccountExceptionHandler implements Thread.UncaughtExceptionHandler {

  public final Handler mainHandler;
  public final WorkAccountAddedCallback callback;

  public AddAccountExceptionHandler(Handler mainHandler, WorkAccountAddedCallback callback) {
    this.mainHandler = mainHandler;
    this.callback = callback;
  }

  @Override
  public void uncaughtException(Thread thread, final Throwable e) {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.c(WorkAccountAddedCallback.Error.EXCEPTION_ADDING_ACCOUNT, e);
          }
        });
  }
}
