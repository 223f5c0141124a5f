/*
 * Switches the splash layout into its error state by hiding the progress bar and wiring up the
 * three error buttons.
 */
package app.profile.serial;

import android.view.View;

import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class ShowErrorRunnable implements Runnable {
    public final Throwable error;
    public final SplashActivity activity;

    public ShowErrorRunnable(SplashActivity activity, Throwable error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = activity;
        splashActivity.binding.progressBar.setVisibility(View.INVISIBLE);
        // Show details opens the error screen with this error, try again runs the enroll-then-exit
        // flow, and recover database opens the security code dialog.
        splashActivity.binding.showDetailsButton.setOnClickListener(new OpenErrorClickListener(splashActivity, error));
        splashActivity.binding.tryAgainButton.setOnClickListener(new EnrollClickListener(splashActivity));
        splashActivity.binding.recoverDatabaseButton.setOnClickListener(new RetryClickListener(splashActivity));
    }
}
