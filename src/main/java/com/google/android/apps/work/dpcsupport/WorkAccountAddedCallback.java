package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;

/**
 * Receives the outcome of adding the work account: the account (a), an error (b), or an error
 * with the exception that caused it (c).
 */
public abstract class WorkAccountAddedCallback {

  /** Why adding the work account failed. */
  public enum Error {
    EMPTY_TOKEN,
    EXCEPTION_ADDING_ACCOUNT,
    FAILED_PRECONDITION
  }

  public abstract void a(Account account, String details);

  public abstract void b(Error error);

  /** An error with its exception; handled as {@link #b} unless overridden. */
  public void c(Error error, Throwable e) {
    b(error);
  }
}
