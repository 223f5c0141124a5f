package pl.solberia.mimetec.domain.api

/**
 * User restrictions that AdminApi.restrictions() sets by what they allow: true lifts the
 * restriction, false sets it.
 */
interface AdminRestrictions {
    fun setModifyAccountsAllowed(allowed: Boolean)
    fun setWallpaperChangeAllowed(allowed: Boolean)
    /** The settings that a device owner locks: Wi-Fi, Bluetooth, mobile networks, date and time. */
    fun setSettingsChangeAllowed(allowed: Boolean)
}
