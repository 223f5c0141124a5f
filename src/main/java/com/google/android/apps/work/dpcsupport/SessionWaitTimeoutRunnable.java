package com.google.android.apps.work.dpcsupport;

import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback.Error;

/** Fails the update when no install session for the package has been seen. */
public final class SessionWaitTimeoutRunnable implements Runnable {
  public final PackageInstallerHelper installerHelper;

  public SessionWaitTimeoutRunnable(PackageInstallerHelper installerHelper) {
    this.installerHelper = installerHelper;
  }

  @Override
  public void run() {
    PackageInstallerHelper installerHelper = this.installerHelper;
    // Runs SESSION_WAIT_MS after the update request. An empty list can also mean the only session
    // already ended, in which case finished is set and the report does nothing.
    if (installerHelper.sessionIds.isEmpty()) {
      installerHelper.reportFailure(Error.PLAY_SERVICES_SESSION_NOT_FOUND);
    }
  }
}
