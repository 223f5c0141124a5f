package com.google.android.apps.work.dpcsupport;

import android.Manifest.permission;
import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import app.dpcsupport.DeviceOwnerChecker;

/** Continues setup after checkin is complete. */
public final class CheckinCompleteCallback extends WorkingEnvironmentCallback {

  /**
   * The setup whose progress, errors and outer callback this class reports to, and whose context
   * and policy manager it uses.
   */
  public final WorkingEnvironmentSetup setup;
  /**
   * Receives the result of the Play Services update that onSuccess starts.
   */
  public final WorkingEnvironmentCallback callback;

  public CheckinCompleteCallback(WorkingEnvironmentSetup setup, DeactivateSenderProvider callback) {
    this.setup = setup;
    this.callback = callback;
  }

  @Override
  public void onSuccess() {
    // Only a profile owner stops Play here. Every path ends by requesting the Play Services
    // update.
    WorkingEnvironmentSetup setup = this.setup;
    DeviceOwnerChecker ownerChecker = setup.profileOwnerState;
    String packageName = ownerChecker.context.getPackageName();
    if (ownerChecker.devicePolicyManager.isProfileOwnerApp(packageName)) {
      if (setup.context.checkCallingOrSelfPermission(permission.KILL_BACKGROUND_PROCESSES)
          == PackageManager.PERMISSION_GRANTED) {
        Log.i("dornerix", "Trying to kill Play app using killBackgroundProcesses.");
        ((ActivityManager) setup.context.getSystemService(Context.ACTIVITY_SERVICE))
            .killBackgroundProcesses("com.android.vending");
      } else {
        Log.i("dornerix", "Missing KILL_BACKGROUND_PROCESSES, use setApplicationHidden to kill Play");
        // A workaround for killing Play, as alternative to killBackgroundProcesses.
        DevicePolicyManager devicePolicyManager = setup.devicePolicyManager;
        devicePolicyManager.setApplicationHidden(setup.adminComponent, "com.android.vending", true);
        devicePolicyManager.setApplicationHidden(setup.adminComponent, "com.android.vending", false);
      }
    }
    Log.i("dornerix", "Updating Play Services.");
    new PackageUpdateScheduler(setup.context, setup.handler)
        .updatePackage(callback, setup.uiOptions);
  }

  @Override
  public void onError(Error error) {
    WorkingEnvironmentSetup setup = this.setup;
    // A checkin error is not fatal if Play Services already meets requiredVersion. Setup then
    // skips the update and goes on to remove enroller accounts at 70%.
    if (setup.packageInfoHelper.isPlayServicesVersionAtLeast(setup.requiredVersion)) {
      setup.reportProgress(0.7F);
      setup.removeEnrollerAccounts();
      return;
    }
    setup.reportError(error);
  }

  @Override
  public void onFailure(final Error error, final Throwable e) {
    WorkingEnvironmentSetup setup = this.setup;
    if (setup.packageInfoHelper.isPlayServicesVersionAtLeast(setup.requiredVersion)) {
      setup.reportProgress(0.7F);
      setup.removeEnrollerAccounts();
      return;
    }
    // Unlike onError, this goes straight to the outer callback rather than through reportError.
    setup.callback.onFailure(error, e);
  }
}
