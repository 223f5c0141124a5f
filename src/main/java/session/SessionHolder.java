package session;

import android.app.Activity;

/**
 * Holds the enrolment screen for as long as it lives. finish and onDestroy switch it off and
 * release the screen, so nothing keeps the finished activity.
 */
public final class SessionHolder {
    public Activity activity;
    public boolean enabled = true;

    public SessionHolder(Activity activity) {
        this.activity = activity;
    }

    public final void release() {
        activity = null;
    }
}
