/*
 * Serializable sealed base for settings section types such as Volume, Wifi and WifiCalling.
 */
package pl.solberia.mimetec.domain.kiosk

import java.io.Serializable

sealed class SettingsSection : Serializable
