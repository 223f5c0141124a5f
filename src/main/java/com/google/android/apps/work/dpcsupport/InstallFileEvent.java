package com.google.android.apps.work.dpcsupport;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.ComponentName;
import android.content.Context;

import app.dpcsupport.DeviceOwnerChecker;
import app.dpcsupport.WorkAccountAdder;

import java.util.concurrent.TimeUnit;

/**
 * Tells whether the work account authenticator is enabled, that is whether an authenticator for
 * the "com.google.work" account type is registered, and how long setup polls for it.
 */
public final class InstallFileEvent {

  public static final long ENABLE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30L);
  public static final long POLL_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1L);

  public final Context context;
  public final ComponentName adminComponent;
  public final DeviceOwnerChecker deviceOwnerChecker;
  public final WorkAccountAdder workAccountAdder;

  public InstallFileEvent(
      Context context,
      ComponentName adminComponent,
      DeviceOwnerChecker deviceOwnerChecker,
      WorkAccountAdder workAccountAdder) {
    this.context = context;
    this.adminComponent = adminComponent;
    this.deviceOwnerChecker = deviceOwnerChecker;
    this.workAccountAdder = workAccountAdder;
  }

  public boolean isEnabled() {
    for (AuthenticatorDescription authenticator :
        AccountManager.get(context).getAuthenticatorTypes()) {
      if ("com.google.work".equals(authenticator.type)) {
        return true;
      }
    }
    return false;
  }
}
