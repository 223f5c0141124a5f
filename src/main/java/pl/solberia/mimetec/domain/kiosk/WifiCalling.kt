/*
 * Settings section that carries no data and is held as a single object instance.
 */
package pl.solberia.mimetec.domain.kiosk

object WifiCalling : SettingsSection()
