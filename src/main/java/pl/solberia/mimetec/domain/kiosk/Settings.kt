/*
 * Kiosk element holding an optional name and an ordered list of settings sections.
 */
package pl.solberia.mimetec.domain.kiosk

data class Settings(val name: String?, val sections: List<SettingsSection>) : KioskElement()
