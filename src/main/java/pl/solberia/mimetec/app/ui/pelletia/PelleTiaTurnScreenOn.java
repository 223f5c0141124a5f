/*
 * Makes the screen turn on whenever this activity is resumed.
 */
package pl.solberia.mimetec.app.ui.pelletia;

public final class PelleTiaTurnScreenOn {
    public static void applyTurnScreenOn(PelleTiaActivity activity) {
        activity.setTurnScreenOn(true);
    }
}
