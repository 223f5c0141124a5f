package com.google.android.apps.work.dpcsupport;

import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback.Error;

/** Fails the ongoing attempt to update the package when a time out occurs. */
public final class UpdateTimeoutRunnable implements Runnable {
  public final PackageUpdateScheduler scheduler;

  public UpdateTimeoutRunnable(PackageUpdateScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public void run() {
    // Fires OVERALL_TIMEOUT_MS after the update starts. It only reports if nothing has finished
    // yet, and setting finished makes later session results ignored.
    Error error = Error.PLAY_SERVICES_UPDATE_TIMEOUT;
    if (!scheduler.finished) {
      scheduler.finished = true;
      scheduler.callback.onError(error);
    }
  }
}
