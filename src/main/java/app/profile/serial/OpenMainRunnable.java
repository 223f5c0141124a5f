/*
 * Starts the main screen from the splash activity and then finishes the splash activity, so going
 * back from the main screen does not return to it.
 */
package app.profile.serial;

import android.content.Intent;

import pl.solberia.mimetec.mvp.main.MainActivity;
import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class OpenMainRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = activity;
        Intent intent = new Intent(splashActivity, MainActivity.class);
        splashActivity.startActivity(intent);
        splashActivity.finish();
    }
}
