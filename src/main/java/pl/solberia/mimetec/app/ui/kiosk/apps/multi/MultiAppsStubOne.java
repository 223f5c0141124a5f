/*
 * An empty final class that declares no state and no behaviour.
 */
package pl.solberia.mimetec.app.ui.kiosk.apps.multi;

public final class MultiAppsStubOne {
}
