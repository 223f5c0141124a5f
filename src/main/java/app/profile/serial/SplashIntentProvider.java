/*
 * Supplies an explicit intent for the splash activity, built from the stored context. Each call
 * returns a new Intent object, so callers can add extras or flags to it.
 */
package app.profile.serial;

import android.content.Context;
import android.content.Intent;

import pl.solberia.mimetec.app.IntentProvider;
import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class SplashIntentProvider implements IntentProvider {
    public final Context context;

    public SplashIntentProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Intent getIntent() {
        Context context = this.context;
        Intent intent = new Intent(context, SplashActivity.class);
        return intent;
    }
}
