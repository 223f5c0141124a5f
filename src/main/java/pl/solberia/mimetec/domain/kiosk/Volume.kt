/*
 * Settings section for volume that carries no data, so it is a single object.
 */
package pl.solberia.mimetec.domain.kiosk

object Volume : SettingsSection()
