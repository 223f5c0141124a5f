/*
 * Serializable pair of an SSID and its security choice, the type carried by wifiAddEvent.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import java.io.Serializable

import pl.solberia.mimetec.domain.wifi.Security

data class WifiAddData(val ssid: String, val security: Security): Serializable
