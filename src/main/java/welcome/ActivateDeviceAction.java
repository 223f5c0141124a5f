package welcome;

import android.view.View;

import pl.solberia.mimetec.activity.welcome.WelcomeActivity;

/**
 * The apply button: asks for the permissions still missing.
 */
public final class ActivateDeviceAction implements View.OnClickListener {
    public final WelcomeActivity activity;

    public ActivateDeviceAction(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.presenter.requestPendingPermissions(activity);
    }
}
