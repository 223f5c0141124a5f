/*
 * Click handler that asks the splash activity to show the security code dialog and ignores the
 * clicked view.
 */
package app.profile.serial;

import android.view.View;

import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public RetryClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showSecurityCodeDialog();
    }
}
