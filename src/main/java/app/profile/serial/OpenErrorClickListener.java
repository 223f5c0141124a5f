/*
 * Click handler that opens the database load error screen and passes the stored error along.
 */
package app.profile.serial;

import android.content.Intent;
import android.view.View;

import pl.solberia.mimetec.app.ui.error.DatabaseLoadErrorActivity;
import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class OpenErrorClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Throwable error;

    public OpenErrorClickListener(SplashActivity activity, Throwable error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = activity;
        Intent intent = new Intent(splashActivity, DatabaseLoadErrorActivity.class);
        // The Throwable is put in as a Serializable extra under the key error_extra, and the
        // receiving screen must read it with the same key.
        intent.putExtra("error_extra", error);
        splashActivity.startActivity(intent);
    }
}
