/*
 * Predicate that is true for entries that are connected or still connecting;
 * updateCurrentConnection removes these before it puts the current one back.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

object ActiveConnectionFilter : (WifiData) -> Boolean by {
    it.connectionState == ConnectionState.CONNECTED ||
            it.connectionState == ConnectionState.CONNECTING
}
