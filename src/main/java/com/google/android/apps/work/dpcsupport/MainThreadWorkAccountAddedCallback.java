package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;
import android.os.Handler;

/** Passes each result of adding the work account on to the callback, on the main thread. */
public final class MainThreadWorkAccountAddedCallback extends WorkAccountAddedCallback {

  public final Handler mainHandler;
  public final WorkAccountAddedCallback callback;

  public MainThreadWorkAccountAddedCallback(Handler mainHandler, WorkAccountAddedCallback callback) {
    this.mainHandler = mainHandler;
    this.callback = callback;
  }

  @Override
  public void a(final Account account, final String details) {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.a(account, details);
          }
        });
  }

  @Override
  public void b(final Error error) {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.b(error);
          }
        });
  }

  @Override
  public void c(final Error error, final Throwable e) {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.c(error, e);
          }
        });
  }
}
