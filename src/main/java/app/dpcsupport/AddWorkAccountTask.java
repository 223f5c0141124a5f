/*
 * Adds a work account from a token after a fixed chain of checks, each of which reports one error
 * through the callback and stops the task. The order is: token not empty, Play Store installed,
 * Play Services installed, Play Store version supported, Play Services at least environment.c, and
 * the InstallFileEvent check passing. Only then does WorkAccountAdder.addWorkAccount run with the
 * token; an exception from it or a null account is reported as EXCEPTION_ADDING_ACCOUNT, and a
 * returned account goes to callback.a.
 */
package app.dpcsupport;

import android.accounts.Account;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.work.dpcsupport.WorkAccountAddedCallback;
import com.google.android.apps.work.dpcsupport.WorkAccountAddedCallback.Error;
import com.google.android.apps.work.dpcsupport.MainThreadWorkAccountAddedCallback;
import com.google.android.apps.work.dpcsupport.AdminEnvironment;
import com.google.android.apps.work.dpcsupport.InstallFileEvent;

/**
 * {@link java.lang.Runnable} that adds a work account using a token.
 */
public final class AddWorkAccountTask implements Runnable {
    public final AdminEnvironment environment;
    public final String token;
    public final WorkAccountAddedCallback callback;

    /**
     * The MainThreadWorkAccountAddedCallback is stored under its WorkAccountAddedCallback type;
     * nothing is checked until run().
     */
    public AddWorkAccountTask(
            AdminEnvironment environment,
            String token,
            MainThreadWorkAccountAddedCallback callback) {
        this.environment = environment;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void run() {
        final WorkAccountAdder workAccountAdder = new WorkAccountAdder(environment.a);
        final DeviceOwnerChecker deviceOwnerChecker = new DeviceOwnerChecker(environment.a);

        // TextUtils.isEmpty treats both null and "" as empty, so either ends the task with
        // EMPTY_TOKEN before any package check.
        if (TextUtils.isEmpty(token)) {
            Log.e("dornerix", "Token may not be empty");
            callback.b(Error.EMPTY_TOKEN);
            return;
        }
        final PackageChecker packageChecker = new PackageChecker(environment.a);
        if (!packageChecker.isPackageInstalled("com.android.vending")) {
            Log.e("dornerix", "Play Store not installed.");
            callback.c(
                    Error.FAILED_PRECONDITION, new IllegalStateException("Play Store not installed."));
            return;
        }
        if (!packageChecker.isPackageInstalled("com.google.android.gms")) {
            Log.e("dornerix", "Play Services not installed.");
            callback.c(
                    Error.FAILED_PRECONDITION,
                    new IllegalStateException("Play Services not installed."));
            return;
        }
        if (!packageChecker.isPlayStoreVersionSupported()) {
            Log.e(
                    "dornerix",
                    "Play Store not up to date. Call ensureWorkingEnvironment before adding an account.");
            callback.c(
                    Error.FAILED_PRECONDITION, new IllegalStateException("Play Store not up to date."));
            return;
        }
        // environment.c is passed as is here, while RemoveWorkAccountsTask raises the same value
        // to at least 11200000.
        if (!packageChecker.isPlayServicesVersionAtLeast(environment.c)) {
            Log.e(
                    "dornerix",
                    "Play Services not up to date. Call ensureWorkingEnvironment before adding an account.");
            callback.c(
                    Error.FAILED_PRECONDITION,
                    new IllegalStateException("Play Services not up to date."));
            return;
        }
        // This is the last precondition, so its failure means every package and version check
        // above has already passed.
        if (!new InstallFileEvent(environment.a, environment.b, deviceOwnerChecker, workAccountAdder)
                .isEnabled()) {
            Log.e(
                    "dornerix",
                    "Work account authenticator has not been enabled. Call ensureWorkingEnvironment "
                            + "before adding an account.");
            callback.c(
                    Error.FAILED_PRECONDITION,
                    new IllegalStateException("Work account authenticator has not been enabled."));
            return;
        }

        final Account workAccount;
        try {
            workAccount = workAccountAdder.addWorkAccount(token);
        } catch (Exception ex) {
            callback.c(Error.EXCEPTION_ADDING_ACCOUNT, ex);
            return;
        }
        if (workAccount != null) {
            Log.i("dornerix", "Work account added.");
            callback.a(workAccount, "");
        } else {
            callback.b(Error.EXCEPTION_ADDING_ACCOUNT);
        }
    }
}
