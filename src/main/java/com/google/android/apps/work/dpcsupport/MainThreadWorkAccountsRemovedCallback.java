package com.google.android.apps.work.dpcsupport;

import android.os.Handler;

/** Passes each result of removing the work accounts on to the callback, on the main thread. */
public final class MainThreadWorkAccountsRemovedCallback extends WorkAccountsRemovedCallback {

  public final Handler mainHandler;
  public final WorkAccountsRemovedCallback callback;

  public MainThreadWorkAccountsRemovedCallback(Handler mainHandler, WorkAccountsRemovedCallback callback) {
    this.mainHandler = mainHandler;
    this.callback = callback;
  }

  @Override
  public void a(final Error error) {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.a(error);
          }
        });
  }

  @Override
  public void b(final Error error, final Throwable e) {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.b(error, e);
          }
        });
  }

  @Override
  public void c() {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.c();
          }
        });
  }
}
