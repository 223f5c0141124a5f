package requiredinteraction;

import android.app.Activity;
import android.widget.Toast;

import pl.solberia.mimetec.R;

/**
 * Tells the user that the system has no usage access settings screen to open.
 */
public final class SettingsNotFoundRunnable implements Runnable {
    public final Activity activity;

    public SettingsNotFoundRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, R.string.usage_access_settings_activity_not_found, Toast.LENGTH_SHORT).show();
    }
}
