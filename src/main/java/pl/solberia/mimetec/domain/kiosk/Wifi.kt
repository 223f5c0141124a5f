/*
 * Settings section for Wi-Fi that carries only the showAvailable flag.
 */
package pl.solberia.mimetec.domain.kiosk

data class Wifi(val showAvailable: Boolean) : SettingsSection()
