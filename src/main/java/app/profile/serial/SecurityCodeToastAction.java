/*
 * Shows a short toast saying that the security code is incorrect, using the stored view cast to
 * SplashActivity.
 */
package app.profile.serial;

import android.widget.Toast;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class SecurityCodeToastAction implements io.reactivex.rxjava3.functions.Action {
    public final LocationStateOwnerUseCase activity;

    public SecurityCodeToastAction(LocationStateOwnerUseCase activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The cast throws for any view that is not a SplashActivity, and Toast needs a thread with
        // a Looper.
        SplashActivity splashActivity = (SplashActivity) activity;
        Toast.makeText(splashActivity, R.string.security_code_incorrect, Toast.LENGTH_SHORT).show();
    }
}
