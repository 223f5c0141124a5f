package welcome;

import android.view.View;

import pl.solberia.mimetec.activity.welcome.WelcomeActivity;

/**
 * The skip button: goes on to enrolment without the missing permissions.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public SkipClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openEnrollScreen();
    }
}
