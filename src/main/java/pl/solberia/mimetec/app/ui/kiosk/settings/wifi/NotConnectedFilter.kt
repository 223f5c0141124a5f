/*
 * Predicate for plain scan entries; updateAvailableNetworks drops these before it adds a fresh
 * scan.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

object NotConnectedFilter : (WifiData) -> Boolean by {
    it.connectionState == ConnectionState.NOT_CONNECTED
}
