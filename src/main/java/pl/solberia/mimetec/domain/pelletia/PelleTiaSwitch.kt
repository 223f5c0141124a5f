package pl.solberia.mimetec.domain.pelletia

/**
 * Whether the inactivity policy has turned lost mode on; refresh() clears that flag.
 * Implemented by pelletia.PelleTiaInactivityPrefs.
 */
interface PelleTiaSwitch {
    fun isEnabled(): Boolean
    fun refresh()
}
