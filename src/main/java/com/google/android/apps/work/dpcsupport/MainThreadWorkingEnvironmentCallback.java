package com.google.android.apps.work.dpcsupport;

import android.os.Handler;

/** Passes each outcome of preparing the working environment on to the callback, on the main thread. */
public final class MainThreadWorkingEnvironmentCallback extends WorkingEnvironmentCallback {

  public final Handler mainHandler;
  public final WorkingEnvironmentCallback callback;

  public MainThreadWorkingEnvironmentCallback(Handler mainHandler, WorkingEnvironmentCallback callback) {
    this.mainHandler = mainHandler;
    this.callback = callback;
  }

  @Override
  public void onSuccess() {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.onSuccess();
          }
        });
  }

  @Override
  public void onError(final Error error) {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.onError(error);
          }
        });
  }

  @Override
  public void onFailure(final Error error, final Throwable e) {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.onFailure(error, e);
          }
        });
  }

  @Override
  public void onProgress(final float progress) {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.onProgress(progress);
          }
        });
  }
}
