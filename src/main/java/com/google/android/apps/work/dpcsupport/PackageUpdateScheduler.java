package com.google.android.apps.work.dpcsupport;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.compose.foundation.text.selection.WorkingEnvironmentUiOptions;

import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback.Error;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/** Schedules the update of a package and retries it until a deadline. */
public final class PackageUpdateScheduler {

  /**
   * OVERALL_TIMEOUT_MS bounds the whole update at 20 hours. Errors after the 2-minute
   * RETRY_WINDOW_MS are final. With the 10-second delay, at most about 12 retries start inside the
   * window.
   */
  public static final long OVERALL_TIMEOUT_MS = TimeUnit.HOURS.toMillis(20);
  public static final long RETRY_WINDOW_MS = TimeUnit.MINUTES.toMillis(2);
  public static final long RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(10);
  /**
   * Guards the outer callback so it gets one terminal onSuccess or onError across retries and the
   * overall timeout.
   */
  public boolean finished = false;
  public final Context context;
  public final Handler handler;
  public WorkingEnvironmentCallback callback;
  public String packageName;
  public long retryDeadline;

  public PackageUpdateScheduler(Context context, Handler handler) {
    this.context = context;
    this.handler = handler;
  }

  public final void updatePackage(WorkingEnvironmentCallback callback, WorkingEnvironmentUiOptions uiOptions) {
    String packageName = "com.google.android.gms";
    this.callback = callback;
    this.packageName = packageName;
    // The retry window is measured from the first attempt, not from each retry.
    retryDeadline = SystemClock.uptimeMillis() + RETRY_WINDOW_MS;
    // Never cancelled. After success, finished turns it into a no-op.
    handler.postDelayed(new UpdateTimeoutRunnable(this), OVERALL_TIMEOUT_MS);
    startUpdate(uiOptions);
  }

  /**
   * Start the update to the package. If it doesn't succeed, schedule a retry until
   * `retryDeadline`.
   */
  public final void startUpdate(final WorkingEnvironmentUiOptions uiOptions) {
    // A fresh helper per attempt gives each retry its own session list, finished flag and
    // timeouts.
    PackageInstallerHelper packageUpdater =
        new PackageInstallerHelper(context, handler);
    WorkingEnvironmentCallback sessionCallback = new WorkingEnvironmentCallback() {

      @Override
      public void onError(Error error) {
        if (!finished) {
          // Errors before retryDeadline schedule another attempt; errors after it end the update.
          if (SystemClock.uptimeMillis() > retryDeadline) {
            if (!finished) {
              finished = true;
              callback.onError(error);
            }
          } else {
            Log.i("dornerix", "Retrying Package update: " + packageName);
            handler.postDelayed(new RetryUpdateRunnable(PackageUpdateScheduler.this, uiOptions), RETRY_DELAY_MS);
          }
        }
      }

      @Override
      public void onSuccess() {
        if (!finished) {
          Log.i("dornerix", "PackageUpdateScheduler Package successfully updated: " + packageName);
          finished = true;
          callback.onSuccess();
        }
      }

      @Override
      public void onProgress(float progress) {
        // Progress is forwarded even after finished is set.
        callback.onProgress(progress);
      }
    };
    packageUpdater.callback = sessionCallback;
    // Must be set before the session callback is registered, because onCreated compares against
    // it.
    packageUpdater.packageName = packageName;
    Handler handler = new Handler(Looper.getMainLooper());
    packageUpdater.packageInstaller.registerSessionCallback(packageUpdater.sessionCallback, handler);
    Iterator<PackageInstaller.SessionInfo> iterator =
        packageUpdater.packageInstaller.getAllSessions().iterator();
    while (iterator.hasNext()) {
      PackageInstaller.SessionInfo sessionInfo = iterator.next();
      // A session for the package is already running. Its sessions are tracked and no new request
      // is sent, so neither timeout runnable is posted.
      if (packageName.equals(sessionInfo.getAppPackageName())) {
        packageUpdater.sessionIds.add(Integer.valueOf(sessionInfo.getSessionId()));
      }
    }
    if (!packageUpdater.sessionIds.isEmpty()) {
      Log.i("dornerix", "packageUpdateSessions is not empty");
      return;
    }
    Intent intent = new Intent("com.google.android.finsky.BIND_PACKAGE_UPDATE_SERVICE");
    intent.setPackage("com.android.vending");
    PackageInstallerHelper.PackageUpdateConnection connection =
        packageUpdater.new PackageUpdateConnection(uiOptions);
    // Flag 1 is Context.BIND_AUTO_CREATE. The connect timeout is still posted after a bind
    // failure, and the second report is then ignored.
    if (!packageUpdater.context.bindService(intent, connection, 1)) {
      Log.e("dornerix", "Unable to connect to service");
      packageUpdater.reportFailure(Error.PLAY_SERVICES_UPDATE_CONNECTION_FAILED);
    }
    Runnable timeout = new ServiceConnectTimeoutRunnable(packageUpdater);
    packageUpdater.handler.postDelayed(
        timeout, PackageInstallerHelper.CONNECT_TIMEOUT_MS);
  }
}
