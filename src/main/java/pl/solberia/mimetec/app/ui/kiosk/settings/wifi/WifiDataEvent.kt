/*
 * Sealed base for Wi-Fi events that carry the affected network entry.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

sealed class WifiDataEvent(val network: WifiData) : WifiEvent()
