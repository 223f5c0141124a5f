package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import androidx.compose.foundation.text.selection.WorkingEnvironmentUiOptions;

import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback.Error;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.android.gms.tasks.Task;

import app.dpcsupport.AccountComponents;
import app.dpcsupport.AdminHelper;
import app.dpcsupport.AndroidIdChecker;
import app.dpcsupport.CheckinTimeoutTask;
import app.dpcsupport.DeviceOwnerChecker;
import app.dpcsupport.DevicePolicyComponents;
import app.dpcsupport.PackageChecker;
import app.dpcsupport.RemoveEnrollerAccountTask;
import app.dpcsupport.WorkAccountAdder;

/** Orchestrates the support library setup. */
public final class WorkingEnvironmentSetup {

  public static final String[] REQUIRED_PERMISSIONS = {
    "android.permission.DOWNLOAD_WITHOUT_NOTIFICATION",
    "android.permission.GET_ACCOUNTS",
    "android.permission.MANAGE_ACCOUNTS",
    "android.permission.WRITE_SYNC_SETTINGS",
    "com.google.android.providers.gsf.permission.READ_GSERVICES",
  };
  /**
   * Not set by the constructor. It must be assigned before run, because every progress and error
   * report goes through it.
   */
  public WorkingEnvironmentCallback callback;
  public final Context context;
  public final ComponentName adminComponent;
  public final Handler handler;
  public final DevicePolicyManager devicePolicyManager;
  public final DeviceOwnerChecker profileOwnerState;
  public final PackageChecker packageInfoHelper;
  public final WorkAccountAdder accountHelper;
  public final AccountComponents deviceHelper;
  public final AdminHelper adminHelper;
  public final int requiredVersion;
  /**
   * Not set by the constructor. It is passed to the Play Services update once checkin completes.
   */
  public WorkingEnvironmentUiOptions uiOptions;

  public WorkingEnvironmentSetup(Context context, ComponentName adminComponent, Handler handler, int requiredVersion) {
    WorkAccountAdder accountHelper = new WorkAccountAdder(context);
    AccountComponents deviceHelper = new AccountComponents(context);
    AdminHelper adminHelper = new AdminHelper(context, adminComponent);
    this.context = context;
    this.adminComponent = adminComponent;
    this.handler = handler;
    this.devicePolicyManager = (DevicePolicyManager) context.getSystemService("device_policy");
    this.profileOwnerState = new DeviceOwnerChecker(context);
    PackageChecker packageInfoHelper = new PackageChecker();
    packageInfoHelper.packageManager = context.getPackageManager();
    this.packageInfoHelper = packageInfoHelper;
    this.accountHelper = accountHelper;
    this.deviceHelper = deviceHelper;
    this.adminHelper = adminHelper;
    this.requiredVersion = requiredVersion;
  }

  /** Starts the setup flow. */
  public static void run(WorkingEnvironmentSetup setup) {
    // Progress advances 0.4, then 0.45 while updating, then 0.7, 0.8 and 1.0.
    if (setup.packageInfoHelper.isPlayStoreVersionSupported()) {
      setup.reportProgress(0.4F);
      setup.ensurePlayServicesVersion();
    } else {
      setup.reportError(Error.PLAY_SERVICES_OUTDATED);
    }
  }

  /**
   * Only a device or profile owner may trigger a checkin and update. Other callers can only check
   * the installed version.
   */
  public void ensurePlayServicesVersion() {
    Log.i("dornerix", "Ensuring Play Services has required version. Preferred ver: " + 12800000);
    // Device owner or profile owner.
    DeviceOwnerChecker ownerChecker = profileOwnerState;
    boolean isOwner;
    if (!ownerChecker.isDeviceOwner()) {
      String packageName = ownerChecker.context.getPackageName();
      isOwner = ownerChecker.devicePolicyManager.isProfileOwnerApp(packageName);
    } else {
      isOwner = true;
    }
    if (!isOwner) {
      // The non-owner path compares against requiredVersion alone, not the larger preferred
      // version used below.
      if (this.packageInfoHelper.isPlayServicesVersionAtLeast(this.requiredVersion)) {
        reportProgress(0.7F);
        removeEnrollerAccounts();
      } else {
        Log.e("dornerix", "Play Services needs to be updated, but cannot update.");
        reportError(Error.PLAY_SERVICES_OUTDATED);
      }
    } else {
      PackageChecker packageChecker = packageInfoHelper;
      int requiredVersion = this.requiredVersion;
      int actualVersion;
      try {
        actualVersion =
            packageChecker.packageManager.getPackageInfo("com.google.android.gms", 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
        // A missing Play Services package is thrown as an unchecked exception instead of going to
        // reportError.
        throw new IllegalArgumentException("Play Services not installed", e);
      }
      // The target is the largest of the three. For example, requiredVersion 13000000 gives
      // 13000000, and 11000000 gives 12800000.
      int max = Math.max(12800000, Math.max(11200000, requiredVersion));
      Log.i(
          "dornerix",
          String.format(
              "Play Services preferred version %d, actual version %d.", Integer.valueOf(max), Integer.valueOf(actualVersion)));
      if (actualVersion >= max) {
        reportProgress(0.7F);
        removeEnrollerAccounts();
      } else {
        reportProgress(0.45F);
        DeactivateSenderProvider checkinCallback = new DeactivateSenderProvider(this);
        AndroidIdChecker androidIdChecker = new AndroidIdChecker(this.context, this.handler);
        CheckinCompleteCallback checkinCompleteCallback = new CheckinCompleteCallback(this, checkinCallback);
        // An existing Android ID means checkin already happened, so there is no broadcast to wait
        // for.
        if (androidIdChecker.hasAndroidId()) {
          Log.i("dornerix", "Device has already done checkin.");
          checkinCompleteCallback.onSuccess();
        } else {
          Log.i("dornerix", "Ensuring checkin is complete.");
          Context context = this.context;
          Handler handler = this.handler;
          IntentFilter checkinFilter = AndroidIdChecker.checkinFilter;
          long checkinTimeoutMillis = AndroidIdChecker.checkinTimeoutMillis;
          CheckinScheduler scheduler =
              new CheckinScheduler(
                  androidIdChecker,
                  context,
                  handler,
                  checkinFilter,
                  checkinTimeoutMillis,
                  checkinCompleteCallback);
          // Completion arrives either through this receiver or through CheckinTimeoutTask after
          // checkinTimeoutMillis. Both are given the same scheduler.
          context.registerReceiver(scheduler.receiver, checkinFilter);
          handler.postDelayed(new CheckinTimeoutTask(scheduler), checkinTimeoutMillis);
        }
      }
    }
  }

  /**
   * Blocks the calling thread with waits and sleeps: up to five enable attempts, then polling for
   * up to ENABLE_TIMEOUT_MS.
   */
  public void enableWorkAuthenticator() {
    Log.i("dornerix", "Enabling work account authenticator.");
    InstallFileEvent enableAuthenticator =
            new InstallFileEvent(
                    this.context, this.adminComponent, this.profileOwnerState, this.accountHelper);
    // Already being enabled is only logged; the steps below still run.
    if (enableAuthenticator.isEnabled()) {
      Log.i("dornerix", "Work account authenticator is already enabled.");
    }
    // Device owner or profile owner.
    DeviceOwnerChecker ownerChecker = profileOwnerState;
    boolean isOwner;
    if (!ownerChecker.isDeviceOwner()) {
      String packageName = ownerChecker.context.getPackageName();
      isOwner = ownerChecker.devicePolicyManager.isProfileOwnerApp(packageName);
    } else {
      isOwner = true;
    }
    if (isOwner) {
      DevicePolicyManager dpm =
          (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
      Bundle restrictions =
          dpm.getApplicationRestrictions(adminComponent, "com.google.android.gms");
      // The existing restrictions are copied so that only this key changes.
      // setApplicationRestrictions replaces the whole bundle for the package.
      Bundle updatedRestrictions = new Bundle(restrictions);
      updatedRestrictions.putBoolean("enableWorkAccountAdmin", true);
      dpm.setApplicationRestrictions(adminComponent, "com.google.android.gms", updatedRestrictions);
    }
    Log.i("dornerix", "Enabling work authenticator.");
    // Using up all five attempts is not an error by itself. The polling below decides the outcome.
    for (int attempt = 0; attempt < 5; attempt++) {
      Log.i("dornerix", String.format("Enabling work authenticator, attempt %d", Integer.valueOf(attempt)));
      Task task = accountHelper.gmsClient.setWorkAuthenticatorEnabled(true);
      WorkAccountAdder.awaitTask(task, 5);
      if (task.isSuccessful()) {
        break;
      }
      SystemClock.sleep(WorkAccountAdder.retryDelayMillis);
    }
    Log.i("dornerix", "Ensuring work authenticator is enabled.");
    long startTime = SystemClock.uptimeMillis();
    // Starts as the timeout error and is cleared only when the authenticator is seen enabled
    // before finishTime.
    Error error = Error.ENABLE_WORK_ACCOUNT_AUTHENTICATOR_TIMEOUT;
    long finishTime = startTime + InstallFileEvent.ENABLE_TIMEOUT_MS;
    while (SystemClock.uptimeMillis() < finishTime) {
      if (enableAuthenticator.isEnabled()) {
        Log.i("dornerix", "Work authenticator enabled.");
        error = null;
        break;
      }
      SystemClock.sleep(InstallFileEvent.POLL_INTERVAL_MS);
    }
    if (error == null) {
      reportProgress(1.0F);
      callback.onSuccess();
    } else {
      reportError(error);
    }
  }

  public void removeEnrollerAccounts() {
    // Enroller accounts are removed only for a device owner, or on API 30+ for an
    // organization-owned managed profile. Otherwise setup skips straight to the authenticator.
    if (profileOwnerState.isDeviceOwner()
        || (Build.VERSION.SDK_INT >= 30
            && profileOwnerState.devicePolicyManager.isOrganizationOwnedDeviceWithManagedProfile())) {
      Log.i("dornerix", "Removing enroller accounts.");
      DevicePolicyComponents accountHelper = new DevicePolicyComponents(context);
      // Starts true so that a device with no enroller accounts proceeds to 80%.
      boolean success = true;
      for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
        // Enroller accounts have no "@" in their name.
        if (account.name.contains("@")) {
          Log.w("dornerix", "Skipping removal of non-enroller account: " + account.name);
          continue;
        }
        Log.i("dornerix", "Removing enroller account: " + account.name);
        success = false;
        // Each enroller account gets up to 50 attempts, with RETRY_DELAY_MS between failed ones.
        for (int attempt = 0; attempt < 50 && !success; attempt++) {
          DeviceOwnerChecker ownerChecker = accountHelper.deviceOwnerChecker;
          tryRemove:
          {
            // The preconditions are rechecked on every attempt. A failing check counts as a failed
            // attempt and is retried, not reported at once.
            if (!ownerChecker.isDeviceOwner()
                && (Build.VERSION.SDK_INT < 30
                    || !ownerChecker.devicePolicyManager.isOrganizationOwnedDeviceWithManagedProfile())) {
              Log.e("dornerix", "Cannot remove enroller accounts when not device owner or COPE.");
            } else if (Arrays.asList(accountHelper.devicePolicyManager.getAccountTypesWithManagementDisabled())
                .contains("com.google")) {
              Log.e("dornerix",
                  "Cannot remove enroller accounts if Google account management is disabled");
            } else if (accountHelper.userManager.hasUserRestriction("no_modify_accounts")) {
              Log.e("dornerix", "Cannot remove enroller accounts disallowed modifying accounts");
            } else {
              AsyncTask<Account, Void, Boolean> task =
                  new RemoveEnrollerAccountTask(accountHelper).execute(new Account[] {account});
              try {
                // Waits at most 30 seconds per attempt. Breaking out of the block keeps this
                // result instead of the reset to false below.
                success = task.get(30L, TimeUnit.SECONDS).booleanValue();
                break tryRemove;
              } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
                Log.e("dornerix", "Failed to remove enroller account - thread interrupted", e);
                // No further attempts; each would fail at once while the flag is set.
                attempt = 50;
              } catch (ExecutionException e) {
                Log.e("dornerix", "Failed to remove enroller account - failed", e);
              } catch (TimeoutException e) {
                Log.e("dornerix", "Failed to remove enroller account - timed out", e);
                task.cancel(true);
              }
            }
            // Reached by every path except a completed get.
            success = false;
          }
          if (attempt < 50 && !success) {
            SystemClock.sleep(DevicePolicyComponents.timeoutMillis);
          }
        }
        // The first account that cannot be removed stops the loop, and the remaining accounts are
        // left as they are.
        if (!success) {
          break;
        }
      }
      if (!success) {
        reportError(Error.FAILED_TO_REMOVE_ENROLLER_ACCOUNT);
        return;
      }
      reportProgress(0.8F);
      enableWorkAuthenticator();
    } else {
      reportProgress(0.8F);
      enableWorkAuthenticator();
    }
  }

  public void reportProgress(float progress) {
    callback.onProgress(progress);
  }

  public void reportError(Error error) {
    callback.onError(error);
  }
}
