package com.google.android.apps.work.dpcsupport;

/**
 * Receives the outcome of removing the work accounts: an error (a), an error with the exception
 * that caused it (b), or success (c).
 */
public abstract class WorkAccountsRemovedCallback {

  /** Why removing the work accounts failed. */
  public enum Error {
    EXCEPTION_REMOVING_ACCOUNT,
    FAILED_PRECONDITION
  }

  public abstract void a(Error error);

  /** An error with its exception; handled as {@link #a} unless overridden. */
  public void b(Error error, Throwable e) {
    a(error);
  }

  public abstract void c();
}
