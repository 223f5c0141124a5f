package com.google.android.apps.work.dpcsupport;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInstaller;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import androidx.compose.foundation.text.selection.WorkingEnvironmentUiOptions;

import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback.Error;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import updateservice.IPackageUpdateService;

/** Requests a package update from Play and tracks its install sessions. */
public final class PackageInstallerHelper {
  public final Context context;
  public final Handler handler;
  public final PackageInstaller packageInstaller;
  /**
   * IDs of install sessions for packageName. They are added when found or created and removed when
   * finished.
   */
  public final ArrayList<Integer> sessionIds = new ArrayList<>();
  public final SessionListener sessionCallback = new SessionListener();
  public WorkingEnvironmentCallback callback;
  public boolean serviceBound = false;
  public String packageName;
  /**
   * Set once a terminal result is reported. After that, reportFailure and success reporting do
   * nothing.
   */
  public boolean finished = false;

  public static final int DEFAULT_FLAGS = 0;
  /**
   * 30 seconds to see a session, and 10 seconds to connect to the update service.
   */
  public static final long SESSION_WAIT_MS =
      TimeUnit.MILLISECONDS.convert(30L, TimeUnit.SECONDS);
  public static final long CONNECT_TIMEOUT_MS =
      TimeUnit.MILLISECONDS.convert(10L, TimeUnit.SECONDS);

  /**
   * Idempotent. It also unregisters the session callback so that later installer events stop
   * arriving.
   */
  public final void reportFailure(Error error) {
    if (finished) {
      return;
    }
    finished = true;
    packageInstaller.unregisterSessionCallback(sessionCallback);
    callback.onError(error);
  }

  public PackageInstallerHelper(Context context, Handler handler) {
    this.context = context;
    this.handler = handler;
    packageInstaller = context.getPackageManager().getPackageInstaller();
  }

  public final class SessionListener extends PackageInstaller.SessionCallback {
    @Override
    public void onCreated(final int sessionId) {
      final PackageInstaller.SessionInfo sessionInfo = packageInstaller.getSessionInfo(sessionId);
      if (sessionInfo == null) {
        Log.e("dornerix", "sessionInfo is null");
        return;
      }
      if (packageName.equals(sessionInfo.getAppPackageName())) {
        sessionIds.add(sessionId);
      }
    }

    @Override
    public void onBadgingChanged(int sessionId) {}

    @Override
    public void onActiveChanged(int sessionId, boolean active) {}

    @Override
    public void onProgressChanged(final int sessionId, final float progress) {
      if (sessionIds.contains(sessionId)) {
        Log.i("dornerix", "Package update: " + packageName + " progress: " + progress);
        callback.onProgress(progress);
      }
    }

    @Override
    public void onFinished(final int sessionId, final boolean success) {
      // Posted to the handler so that list changes and finished updates run on the same thread as
      // the timeout runnables.
      handler.post(
          new Runnable() {
            @Override
            public void run() {
              if (sessionIds.contains(sessionId)) {
                // Boxed so the ID is removed by value. remove(int) would remove by index.
                sessionIds.remove(Integer.valueOf(sessionId));
                if (success) {
                  if (!finished) {
                    Log.i("dornerix", "Package successfully updated: " + packageName);
                    finished = true;
                    packageInstaller.unregisterSessionCallback(sessionCallback);
                    callback.onSuccess();
                  }
                } else {
                  // The failure of any tracked session ends the update.
                  reportFailure(Error.PLAY_SERVICES_PACKAGE_UPDATE_FAILED);
                }
              }
            }
          });
    }
  }

  public final class PackageUpdateConnection implements ServiceConnection {
    public final WorkingEnvironmentUiOptions options;

    public PackageUpdateConnection(WorkingEnvironmentUiOptions options) {
      this.options = options;
    }

    @Override
    public void onServiceConnected(
        final ComponentName name, final IBinder service) {
      final ServiceConnection connection = this;
      handler.post(
          new Runnable() {
            @Override
            public void run() {
              IPackageUpdateService updateService;
              if (service == null) {
                updateService = null;
              } else {
                IInterface localInterface =
                    service.queryLocalInterface("com.google.android.finsky.services.IPackageUpdateService");
                updateService =
                    localInterface instanceof IPackageUpdateService
                        ? (IPackageUpdateService) localInterface
                        : new IPackageUpdateService.Stub.Proxy(service);
              }
              // Set before the request, so the connect timeout stays quiet even if the request
              // throws.
              serviceBound = true;
              try {
                Bundle options = new Bundle();
                // Throws if options is null, which the catch below reports as a remote failure.
                PackageInstallerHelper.PackageUpdateConnection.this.options.getClass();
                options.putBoolean("unauthenticated", true);
                Bundle result = updateService.requestUpdate(options, packageName);
                // A successful request only means the update started. Completion arrives through
                // the session callbacks.
                boolean success = result.getBoolean("success", false);
                if (!success) {
                  Log.e("dornerix", "Package update failed to start: " + packageName);
                  reportFailure(Error.PLAY_SERVICES_UPDATE_FAILED_TO_START);
                }
              } catch (Exception exception) {
                Log.e("dornerix", "Failure in package update service.", exception);
                reportFailure(Error.PLAY_SERVICES_UPDATE_REMOTE_FAILURE);
              } finally {
                context.unbindService(connection);
              }
              // Posted even after a failure report; reportFailure's finished guard makes it
              // harmless then.
              handler.postDelayed(
                      new SessionWaitTimeoutRunnable(PackageInstallerHelper.this), SESSION_WAIT_MS);
            }
          });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      Log.e("dornerix", "Service has been disconnected");
    }
  }
}
