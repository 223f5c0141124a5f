/*
 * Stops the activity from turning the screen on when it resumes.
 */
package pl.solberia.mimetec.app.ui.pelletia;

public final class PelleTiaTurnScreenOff {
    public static void applyTurnScreenOff(PelleTiaActivity activity) {
        activity.setTurnScreenOn(false);
    }
}
