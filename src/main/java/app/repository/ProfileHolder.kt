package app.repository

import app.battery3.BatteryStatusDto

/**
 * Declares a get and set pair for one active BatteryStatusDto profile, and the getter may return
 * null.
 */
interface ProfileHolder {
    fun setActiveProfile(profile: BatteryStatusDto)

    fun getActiveProfile(): BatteryStatusDto?
}
