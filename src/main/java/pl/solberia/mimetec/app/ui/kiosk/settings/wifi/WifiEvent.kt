/*
 * Sealed root type for Wi-Fi events, which WifiDataEvent extends.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

sealed class WifiEvent
