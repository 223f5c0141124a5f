/*
 * Opens the system usage access settings. If no activity can handle that, it has the host run
 * SettingsNotFoundRunnable on the UI thread.
 */
package app.interaction;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

import enrollment.EnrollmentActivity;
import requiredinteraction.RequiredInteraction;
import requiredinteraction.SettingsNotFoundRunnable;

public final class UsageAccessAction extends RequiredInteraction {
    @Override
    public int getType() {
        return 4;
    }

    @Override
    public void perform(EnrollmentActivity host) {
        Intent intent = new Intent(
                Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            host.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The cast happens only on this failure path, so a host of another type fails only
            // when the settings screen cannot be found.
            InteractionRequiredActivity activity = (InteractionRequiredActivity) host;
            activity.runOnUiThread(new SettingsNotFoundRunnable(activity));
        }
    }

    public UsageAccessAction(int titleRes, int descriptionRes, Context context) {
        super(titleRes, descriptionRes, context);
    }
}
