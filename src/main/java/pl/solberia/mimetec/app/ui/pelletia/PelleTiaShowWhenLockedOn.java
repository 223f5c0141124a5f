/*
 * Lets the given activity appear above the lock screen when the device is locked.
 */
package pl.solberia.mimetec.app.ui.pelletia;

public final class PelleTiaShowWhenLockedOn {
    public static void applyShowWhenLockedOn(PelleTiaActivity activity) {
        activity.setShowWhenLocked(true);
    }
}
