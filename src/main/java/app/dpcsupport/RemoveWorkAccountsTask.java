/*
 * Removes every com.google.work account through WorkAccountAdder's GMS client after checking that
 * Play Services is installed and new enough. Each account gets up to five removal attempts, with a
 * sleep after each failed one. The result is reported once: callback.c() when all removals
 * succeed, including when there are no accounts, and callback.a(EXCEPTION_REMOVING_ACCOUNT)
 * otherwise.
 */
package app.dpcsupport;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.work.dpcsupport.WorkAccountsRemovedCallback;
import com.google.android.apps.work.dpcsupport.WorkAccountsRemovedCallback.Error;
import com.google.android.apps.work.dpcsupport.MainThreadWorkAccountsRemovedCallback;
import com.google.android.apps.work.dpcsupport.AdminEnvironment;
import com.google.android.gms.tasks.Task;

/**
 * {@link java.lang.Runnable} that removes all work accounts.
 */
public final class RemoveWorkAccountsTask implements Runnable {
    public final AdminEnvironment environment;
    public final WorkAccountsRemovedCallback callback;

    public RemoveWorkAccountsTask(
            AdminEnvironment environment, MainThreadWorkAccountsRemovedCallback callback) {
        this.environment = environment;
        this.callback = callback;
    }

    @Override
    public void run() {
        final WorkAccountAdder workAccountAdder = new WorkAccountAdder(environment.a);

        final PackageManager pm = environment.a.getPackageManager();
        if (!hasPackage(pm, "com.google.android.gms")) {
            Log.e("dornerix", "Play Services not installed.");
            callback.b(
                    Error.FAILED_PRECONDITION, new IllegalStateException("Play Services not installed"));
            return;
        }

        int playServicesVersion = getPlayServicesVersion(pm);
        // The bound is the larger of 11200000 and environment.c; for example environment.c of 0
        // gives 11200000, and 12000000 gives 12000000.
        int requiredVersion = Math.max(11200000, environment.c);
        Log.i(
                "dornerix",
                String.format(
                        "Play Services required version %d, actual version %d.",
                        requiredVersion, playServicesVersion));
        if (playServicesVersion < requiredVersion) {
            Log.e(
                    "dornerix",
                    "Play Services not up to date. Call ensureWorkingEnvironment before removing accounts.");
            callback.b(
                    Error.FAILED_PRECONDITION,
                    new IllegalStateException(
                            "Play Services not up to date. "
                                    + "Call ensureWorkingEnvironment before removing accounts."));
            return;
        }

        final Account[] accounts =
                AccountManager.get(environment.a).getAccountsByType("com.google.work");
        boolean success = true;
        for (final Account account : accounts) {
            boolean removed = false;
            // Attempts are numbered 0 to 4 in the log; each waits on the task through
            // awaitTask(task, 5) before reading isSuccessful, and the sleep also follows the fifth
            // failed attempt.
            for (int i = 0; i < 5 && !removed; i++) {
                Log.i(
                        "dornerix",
                        String.format("Removing work account %s, attempt %d", account.name, i));
                final Task task = workAccountAdder.gmsClient.removeWorkAccount(account);
                WorkAccountAdder.awaitTask(task, 5);
                removed = task.isSuccessful();
                if (!removed) {
                    SystemClock.sleep(WorkAccountAdder.retryDelayMillis);
                }
            }
            // A failed account doesn't stop the loop; the rest are still tried, and success stays
            // false for the final report.
            success &= removed;
        }
        if (success) {
            callback.c();
        } else {
            callback.a(Error.EXCEPTION_REMOVING_ACCOUNT);
        }
    }

    /**
     * Returns true when the package exists; the returned package info itself is not used.
     */
    private static boolean hasPackage(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    /**
     * Called only after hasPackage found Play Services, so the exception is reached only if it is
     * removed in between.
     */
    private static int getPlayServicesVersion(PackageManager pm) {
        try {
            return pm.getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Play services should be installed.
            throw new IllegalArgumentException("Play Services not installed", e);
        }
    }
}
