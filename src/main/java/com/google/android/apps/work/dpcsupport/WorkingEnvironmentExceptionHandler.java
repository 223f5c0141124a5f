package com.google.android.apps.work.dpcsupport;

import android.os.Handler;

/**
 * Reports an exception that escapes the ensure-working-environment thread to the callback, on the
 * main thread.
 */
public final class WorkingEnvironmentExceptionHandler implements Thread.UncaughtExceptionHandler {

  public final Handler mainHandler;
  public final WorkingEnvironmentCallback callback;

  public WorkingEnvironmentExceptionHandler(Handler mainHandler, WorkingEnvironmentCallback callback) {
    this.mainHandler = mainHandler;
    this.callback = callback;
  }

  @Override
  public void uncaughtException(Thread thread, final Throwable e) {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.onFailure(WorkingEnvironmentCallback.Error.EXCEPTION_ENSURING_WORKING_ENVIRONMENT, e);
          }
        });
  }
}
