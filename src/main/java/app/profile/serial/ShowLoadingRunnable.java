/*
 * Puts the splash layout into its loading state: the progress bar shows, and the error group and
 * the recover database button are hidden again after the error and recovery steps made them
 * visible.
 */
package app.profile.serial;

import android.view.View;

import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class ShowLoadingRunnable implements Runnable {
    public final SplashActivity activity;

    public ShowLoadingRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = activity;
        splashActivity.binding.progressBar.setVisibility(View.VISIBLE);
        splashActivity.binding.errorGroup.setVisibility(View.INVISIBLE);
        splashActivity.binding.recoverDatabaseButton.setVisibility(View.INVISIBLE);
    }
}
