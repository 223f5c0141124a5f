/*
 * Raised by connect when the Wi-Fi that appears after a connect request carries a different SSID.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

class MismatchedSsidException : Exception("SSIDs are not the same")
