/*
 * Action that makes the recover database button and the error group visible. It touches views, so
 * it must run on the UI thread, and ShowLoadingRunnable hides both again.
 */
package app.profile.serial;

import android.view.View;

import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class ShowRecoveryButtonsAction implements io.reactivex.rxjava3.functions.Action {
    public final SplashActivity activity;

    public ShowRecoveryButtonsAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = activity;
        splashActivity.binding.recoverDatabaseButton.setVisibility(View.VISIBLE);
        splashActivity.binding.errorGroup.setVisibility(View.VISIBLE);
    }
}
