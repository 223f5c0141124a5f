/*
 * Runs the environment setup for a device admin app as one ordered pass on the calling thread. It
 * builds an m_2 from the environment's a, b and c values and the handler, then reads its checker,
 * disabler and blocker helpers. The first failed check stops the pass: Play Store and Play
 * Services must be installed, setup must be finished on older releases, and the manifest must
 * request the required permissions. Owner apps then get dangerous permissions granted, Chrome
 * handled, enroller-account sync disabled, and listed installers and their packages hidden. Last,
 * the Play Store version is checked, and a device owner downloads a matching Play Store build when
 * the installed one is too old.
 */
package app.dornerix;

import android.accounts.Account;
import android.app.DownloadManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncAdapterType;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.compose.foundation.text.selection.y_2;

import com.google.android.apps.work.dornerix.WorkingEnvironmentCallback;
import com.google.android.apps.work.dornerix.b_2;
import com.google.android.apps.work.dornerix.g_2;
import com.google.android.apps.work.dornerix.i_2;
import com.google.android.apps.work.dornerix.m_2;
import com.google.android.apps.work.dornerix.t_2;
import com.google.android.apps.work.dornerix.u_2;
import com.google.android.apps.work.dornerix.v_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import s5.GmsCoreSdk;

/**
 * {@link java.lang.Runnable} that prepares the working environment for the DPC.
 */
public final class EnsureWorkingEnvironmentTask implements Runnable {
    public final g_2 environment;
    public final Handler handler;
    public final y_2 extraCallback;
    public final WorkingEnvironmentCallback callback;

    /**
     * Only stores the collaborators; no check runs until run() is called, and callback is kept
     * under its WorkingEnvironmentCallback type.
     */
    public EnsureWorkingEnvironmentTask(
            g_2 environment,
            Handler handler,
            b_2 callback,
            y_2 extraCallback) {
        this.environment = environment;
        this.handler = handler;
        this.callback = callback;
        this.extraCallback = extraCallback;
    }

    @Override
    public void run() {
        // A fresh m_2 is built on each run, so nothing is carried over from an earlier run; the
        // helpers used below are read from this object rather than created here.
        final m_2 receiver =
                new m_2(
                        environment.a,
                        environment.b,
                        handler,
                        environment.c);
        // The callbacks are set before any check because the FAILED_PRECONDITION reports below go
        // through receiver.j.
        receiver.j = callback;
        receiver.k = extraCallback;

        final PackageChecker packageChecker = receiver.l;
        // Play Store is checked before Play Services, so a device lacking both reports
        // PLAY_STORE_NOT_FOUND.
        if (!packageChecker.isPackageInstalled("com.android.vending")) {
            receiver.d(WorkingEnvironmentCallback.Error.PLAY_STORE_NOT_FOUND);
            return;
        }
        if (!packageChecker.isPackageInstalled("com.google.android.gms")) {
            receiver.d(WorkingEnvironmentCallback.Error.PLAY_SERVICES_NOT_FOUND);
            return;
        }

        final Context context = receiver.a;
        // Below API 29, unless the device reports the org.chromium.arc.device_management feature,
        // the global device_provisioned setting must be 1; an unset value reads as 0 and fails
        // with FAILED_PRECONDITION.
        if (Build.VERSION.SDK_INT < 29
                && !context.getPackageManager().hasSystemFeature("org.chromium.arc.device_management")
                && Settings.Global.getInt(context.getContentResolver(), "device_provisioned", 0) != 1) {
            Log.e("dornerix",
                    "SetupWizard is still running. Please wait for onProfileProvisioningComplete before calling");
            receiver.j.b(WorkingEnvironmentCallback.Error.FAILED_PRECONDITION,
                    new IllegalStateException("SetupWizard is still running."));
            return;
        }

        final ComponentName admin = receiver.b;
        final DeviceOwnerChecker deviceOwnerChecker = receiver.e;

        // Check the manifest for the required permissions and grant the dangerous ones.
        PackageInfo packageInfo;
        try {
            // Only the requestedPermissions list of this app's own package info is used; if the
            // lookup fails, packageInfo stays null and the manifest check fails below.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("dornerix", "Could not find own package.", e);
            packageInfo = null;
        }
        boolean hasPermissions = packageInfo != null;
        if (hasPermissions) {
            final List<String> requestedPermissions = Arrays.asList(packageInfo.requestedPermissions);
            // Only the first five entries of m_2.m are checked, and the first one missing from the
            // manifest ends the loop with hasPermissions false. Example: if the third entry is
            // absent, the first two may already have been granted before the task reports the
            // failure.
            for (int i = 0; i < 5; i++) {
                final String permission = m_2.m[i];
                if (!requestedPermissions.contains(permission)) {
                    Log.e("dornerix", "Missing required permission from manifest: " + permission);
                    hasPermissions = false;
                    break;
                }
                // Granting happens only on API 23 and up and only for a device owner or profile
                // owner, since it goes through DevicePolicyManager with the admin component;
                // otherwise a permission only has to be listed.
                if (Build.VERSION.SDK_INT >= 23
                        && (deviceOwnerChecker.isDeviceOwner()
                        || deviceOwnerChecker.devicePolicyManager.isProfileOwnerApp(
                                deviceOwnerChecker.context.getPackageName()))) {
                    PermissionInfo permissionInfo;
                    try {
                        permissionInfo = context.getPackageManager().getPermissionInfo(permission, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("dornerix", "Failed to look up permission.", e);
                        // A permission whose info can't be looked up is skipped for granting but
                        // still counts as present in the manifest.
                        continue;
                    }
                    // Dangerous permissions that are not granted yet get granted by the admin.
                    if (permissionInfo != null && (permissionInfo.protectionLevel & 0xf) == 1) {
                        final String packageName = context.getPackageName();
                        if (((DevicePolicyManager) context.getSystemService("device_policy"))
                                .getPermissionGrantState(admin, packageName, permission) != 1) {
                            PermissionGranter.grantPermission(
                                    (DevicePolicyManager) context.getSystemService("device_policy"), admin,
                                    context.getPackageName(), permission);
                        }
                    }
                }
            }
        }
        if (!hasPermissions) {
            Log.e("dornerix", "Must have expected permissions in manifest for provisioning.");
            receiver.j.b(WorkingEnvironmentCallback.Error.FAILED_PRECONDITION,
                    new IllegalStateException("Must have expected permissions in manifest for provisioning."));
            return;
        }

        // This compares the static GmsCoreSdk.VERSION_CODE value, not the Play Services version
        // installed on the device.
        if (GmsCoreSdk.VERSION_CODE < 11200000) {
            Log.e("dornerix", "Must have gmscore sdk version at least 11200000");
            receiver.j.b(WorkingEnvironmentCallback.Error.FAILED_PRECONDITION,
                    new IllegalStateException("Must have gmscore sdk version at least 11200000"));
            return;
        }

        // Enable Chrome and block its uninstall for profile owners on API 26.
        if (Build.VERSION.SDK_INT == 26
                && deviceOwnerChecker.devicePolicyManager.isProfileOwnerApp(
                        deviceOwnerChecker.context.getPackageName())) {
            try {
                final int flags = context.getPackageManager()
                        .getPackageInfo("com.android.chrome", 8192).applicationInfo.flags;
                final DevicePolicyManager devicePolicyManager = receiver.d;
                // enableSystemApp is called only when bit 0x800000 of the application flags is
                // clear, while the uninstall block is set in either case.
                if ((flags & 0x800000) == 0) {
                    Log.i("dornerix", "Enabling Chrome");
                    devicePolicyManager.enableSystemApp(admin, "com.android.chrome");
                }
                Log.i("dornerix", "Prevent uninstall of Chrome");
                devicePolicyManager.setUninstallBlocked(admin, "com.android.chrome", true);
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("dornerix", "Chrome not found.", e);
            }
        }

        final SyncDisabler syncDisabler = receiver.g;
        // Only com.google accounts whose name has no '@' count as enroller accounts; of two
        // accounts where only one name contains '@', the other one alone is kept.
        if (syncDisabler.precondition.isMet()) {
            final Account[] accounts = syncDisabler.accountManager.getAccountsByType("com.google");
            final List<Account> enrollerAccounts = new ArrayList<>();
            for (Account account : accounts) {
                if (account.name.contains("@")) {
                    Log.w("dornerix", "Skipping disable sync for non-enroller account: " + account.name);
                } else {
                    enrollerAccounts.add(account);
                }
            }
            if (!enrollerAccounts.isEmpty()) {
                Log.i("dornerix", "Attempt to disable sync of enroller accounts");
                // Each com.google sync adapter authority is marked not syncable (0) for each
                // enroller account; adapters of other account types are left alone.
                for (SyncAdapterType type : ContentResolver.getSyncAdapterTypes()) {
                    if ("com.google".equals(type.accountType)) {
                        for (Account account : enrollerAccounts) {
                            Log.i("dornerix",
                                    "Disabling account " + account.name + " from syncing " + type.authority);
                            ContentResolver.setIsSyncable(account, type.authority, 0);
                        }
                    }
                }
            }
        }

        // Runs for profile owners and device owners alike; the profile owner test comes first, so
        // isDeviceOwner() is called only when it fails.
        if (deviceOwnerChecker.devicePolicyManager.isProfileOwnerApp(deviceOwnerChecker.context.getPackageName())
                || deviceOwnerChecker.isDeviceOwner()) {
            final InstallerBlocker installerBlocker = receiver.h;
            // The set drops duplicates from BLACKLISTED_INSTALLERS; adding the empty list leaves
            // it unchanged.
            final HashSet<String> installers = new HashSet<>();
            installers.addAll(Arrays.asList(InstallerBlocker.BLACKLISTED_INSTALLERS));
            installers.addAll(Collections.<String>emptyList());
            final ComponentName blockerAdmin = installerBlocker.adminComponent;
            final DevicePolicyManager blockerPolicyManager = installerBlocker.devicePolicyManager;
            for (String installer : installers) {
                Log.i("dornerix", "Removing blacklisted installer " + installer + ".");
                blockerPolicyManager.setApplicationHidden(blockerAdmin, installer, true);
            }
            final Context blockerContext = installerBlocker.context;
            for (PackageInfo info : blockerContext.getPackageManager().getInstalledPackages(0)) {
                String installer = null;
                try {
                    // A package with no installer record leaves installer null and is skipped, as
                    // is one installed by a package outside the set.
                    installer = blockerContext.getPackageManager().getInstallerPackageName(info.packageName);
                } catch (IllegalArgumentException e) {
                    // No installer information for this package.
                }
                if (installer != null && installers.contains(installer)) {
                    Log.i("dornerix",
                            "Removing " + info.packageName + " installed by " + installer + ".");
                    blockerPolicyManager.setApplicationHidden(blockerAdmin, info.packageName, true);
                }
            }
        }

        Log.i("dornerix", "Ensuring Play Store has required version.");
        // Only a device owner on API 23 and up can fetch a newer Play Store; other callers fall
        // through to the plain version check at the end.
        if (deviceOwnerChecker.isDeviceOwner() && Build.VERSION.SDK_INT >= 23) {
            Log.i("dornerix", "Checking preferred version: 83301700");
            int versionCode;
            try {
                // The Play Store was found installed at the start, so this exception is reached
                // only if it disappears during the run.
                versionCode = packageChecker.packageManager.getPackageInfo("com.android.vending", 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalArgumentException("Play Store not installed", e);
            }
            // Math.max(83301700, 80711100) is 83301700, so for example an installed versionCode of
            // 83301699 starts a download while 83301700 ends the task here.
            final int preferredVersion = Math.max(83301700, 80711100);
            Log.i("dornerix",
                    String.format("Play Store preferred version %d, actual version %d.",
                            Integer.valueOf(preferredVersion), Integer.valueOf(versionCode)));
            if (versionCode >= preferredVersion) {
                receiver.f(0.4F);
                receiver.b();
                return;
            }
            receiver.f(0.05F);
            Log.i("dornerix", "Downloading Play Store.");
            final v_2 downloader = new v_2(context, receiver.c);
            final i_2 listener = new i_2(receiver);
            downloader.f = listener;
            final Context downloaderContext = downloader.a;
            downloaderContext.registerReceiver(downloader, v_2.l);

            // Pick the download matching the installed Play Store's signature.
            Signature[] signatures;
            try {
                signatures = downloader.c.getPackageInfo("com.android.vending", 64).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("dornerix", "Play Store was not installed", e);
                downloader.b(WorkingEnvironmentCallback.Error.PLAY_STORE_NOT_FOUND);
                return;
            }
            Uri downloadUri = null;
            // Signatures are tried in the order the package reports them, and the first that
            // equals PRIMARY or SECONDARY picks v_2.j or v_2.k; if none match,
            // PLAY_STORE_SIGNATURE_MISMATCH is reported and nothing is downloaded.
            for (Signature signature : signatures) {
                if (signature.equals(PlayStoreSignatures.PRIMARY)) {
                    downloadUri = v_2.j;
                    break;
                }
                if (signature.equals(PlayStoreSignatures.SECONDARY)) {
                    downloadUri = v_2.k;
                    break;
                }
            }
            if (downloadUri == null) {
                Log.e("dornerix", "No matching Play Store signature found.");
                downloader.b(WorkingEnvironmentCallback.Error.PLAY_STORE_SIGNATURE_MISMATCH);
                return;
            }

            final Handler downloaderHandler = downloader.b;
            // The u_2 task is scheduled v_2.m milliseconds ahead on the downloader's handler
            // before the download is enqueued.
            downloaderHandler.postDelayed(new u_2(downloader), v_2.m);
            // The target path is the app's external files directory followed by downloader.e; its
            // parent directories are created so DownloadManager can write the file there.
            final String path =
                    String.valueOf(downloaderContext.getApplicationContext().getExternalFilesDir(null))
                            + downloader.e;
            (downloader.i = new File(path)).getParentFile().mkdirs();
            final DownloadManager.Request request = new DownloadManager.Request(downloadUri)
                    .setDestinationUri(Uri.fromFile(downloader.i))
                    .setVisibleInDownloadsUi(false)
                    .setNotificationVisibility(2);
            // The id from enqueue is stored in downloader.g before t_2 is posted.
            downloader.g = downloader.d.enqueue(request);
            downloaderHandler.post(new t_2(downloader, listener));
            return;
        }
        // Without device-owner rights the Play Store can't be replaced here, so an outdated
        // version ends the task with PLAY_STORE_OUTDATED.
        if (packageChecker.isPlayStoreVersionSupported()) {
            receiver.f(0.4F);
            receiver.b();
            return;
        }
        Log.e("dornerix", "Play Store needs to be updated, but cannot update.");
        receiver.d(WorkingEnvironmentCallback.Error.PLAY_STORE_OUTDATED);
    }
}
