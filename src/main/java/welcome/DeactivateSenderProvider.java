package welcome;

import pl.solberia.mimetec.activity.welcome.WelcomeActivity;

public final class DeactivateSenderProvider {

    /**
     * Uses request code 1, as the other permission screens do; the welcome screen hands every
     * result to its presenter whatever the code.
     */
    public static void requestPermissions(WelcomeActivity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1);
    }
}
