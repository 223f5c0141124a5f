/*
 * Leaves enrollment for the main screen. It releases the session, sets RESULT_OK only when device
 * admin or device owner is active, opens MainActivity with SINGLE_TOP so an instance already on
 * top is reused, then finishes the activity.
 */
package enrollment;

import android.app.Activity;
import android.content.Intent;

import pl.solberia.mimetec.mvp.main.MainActivity;

public final class FinishEnrollmentRunnable implements Runnable {
    public final EnrollmentActivity activity;

    public FinishEnrollmentRunnable(final EnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final EnrollmentActivity self = this.activity;
        self.releaseSession();
        if (self.presenter.adminApiProvider.get().isAdminActive() || self.presenter.adminApiProvider.get().isDeviceOwnerActive()) {
            self.setResult(Activity.RESULT_OK);
        }
        self.startActivity(new Intent(self.self, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        self.finish();
    }
}
