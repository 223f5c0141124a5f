/*
 * Predicate that is true only for CONNECTED entries; the network-lost callback strips these from
 * the list.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

object ConnectedFilter : (WifiData) -> Boolean by {
    it.connectionState == ConnectionState.CONNECTED
}
