package pl.solberia.mimetec.app.ui.kiosk.apps.multi;

/**
 * Declares no members of its own.
 */
public final class MultiAppsTabListener
   implements com.google.android.material.tabs.d_2.b_2
{

}
