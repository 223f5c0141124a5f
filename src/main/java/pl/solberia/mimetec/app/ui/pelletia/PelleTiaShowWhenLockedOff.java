/*
 * Stops the given activity from being shown above the lock screen.
 */
package pl.solberia.mimetec.app.ui.pelletia;

public final class PelleTiaShowWhenLockedOff {
    public static void applyShowWhenLockedOff(PelleTiaActivity activity) {
        activity.setShowWhenLocked(false);
    }
}
