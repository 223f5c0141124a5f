// Stand-in for the ensure-working-environment task of Google's DPC support library (outside code that no
// registry serves). The tree's read-back copy, src/main/java/app/dornerix/EnsureWorkingEnvironmentTask.java, is
// kept out: it needs the library's Play Store downloader, whose download addresses and installer block list no
// file holds. The real task checks for the Play Store and Play Services, grants the DPC's permissions, updates the
// Play Store and hands on to the Play Services update. The Play Store is not rebuilt, so this one cannot update it:
// it reports a failure to the callback, never success. A missing Play Store or Play Services is reported as the real
// task reports it (PLAY_STORE_NOT_FOUND, PLAY_SERVICES_NOT_FOUND); otherwise EXCEPTION_ENSURING_WORKING_ENVIRONMENT.
package app.dpcsupport;

import android.os.Handler;

import androidx.compose.foundation.text.selection.WorkingEnvironmentUiOptions;

import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback;
import com.google.android.apps.work.dpcsupport.MainThreadWorkingEnvironmentCallback;
import com.google.android.apps.work.dpcsupport.AdminEnvironment;

public final class EnsureWorkingEnvironmentTask implements Runnable {
    public final AdminEnvironment environment;
    public final WorkingEnvironmentCallback callback;

    /** The handler and the UI options are those the real task hands on; nothing here is scheduled or shown. */
    public EnsureWorkingEnvironmentTask(
            AdminEnvironment environment,
            Handler handler,
            MainThreadWorkingEnvironmentCallback callback,
            WorkingEnvironmentUiOptions extraCallback) {
        this.environment = environment;
        this.callback = callback;
    }

    @Override
    public void run() {
        final PackageChecker packageChecker = new PackageChecker(environment.a);
        if (!packageChecker.isPackageInstalled("com.android.vending")) {
            callback.onError(WorkingEnvironmentCallback.Error.PLAY_STORE_NOT_FOUND);
            return;
        }
        if (!packageChecker.isPackageInstalled("com.google.android.gms")) {
            callback.onError(WorkingEnvironmentCallback.Error.PLAY_SERVICES_NOT_FOUND);
            return;
        }
        callback.onFailure(
                WorkingEnvironmentCallback.Error.EXCEPTION_ENSURING_WORKING_ENVIRONMENT,
                new UnsupportedOperationException(
                        "The Play Store cannot be updated: the DPC support library is not part of this build"));
    }
}
