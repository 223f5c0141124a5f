/*
 * Module-internal singleton SettingsSection subtype, so every reference is the same instance.
 */
package pl.solberia.mimetec.domain.kiosk

internal object Bluetooth : SettingsSection()
