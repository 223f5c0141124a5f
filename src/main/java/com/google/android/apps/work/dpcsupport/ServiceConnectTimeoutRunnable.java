package com.google.android.apps.work.dpcsupport;

import android.util.Log;

import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback.Error;

/** Fails the update when the update service has not connected in time. */
public final class ServiceConnectTimeoutRunnable implements Runnable {
  public final PackageInstallerHelper installerHelper;

  public ServiceConnectTimeoutRunnable(PackageInstallerHelper installerHelper) {
    this.installerHelper = installerHelper;
  }

  @Override
  public void run() {
    PackageInstallerHelper installerHelper = this.installerHelper;
    // serviceBound becomes true only once the connection's posted runnable has run. A report after
    // the helper finished is ignored.
    if (!installerHelper.serviceBound) {
      Log.e("dornerix", "Timed out while connecting to service.");
      installerHelper.reportFailure(Error.PLAY_SERVICES_UPDATE_CONNECTION_FAILED);
    }
  }
}
