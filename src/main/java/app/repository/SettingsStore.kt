/*
 * Declares setters for a description, a default profile name and a location name, plus a get and
 * set pair for one DeviceManagementDto schedule config.
 */
package app.repository

import devicemanagement.DeviceManagementDto

/**
 * getScheduleConfig may return null.
 */
interface SettingsStore {
    fun setDescription(description: String)

    fun setDefaultProfileName(name: String)

    fun setLocationName(name: String)

    fun setScheduleConfig(config: DeviceManagementDto)

    fun getScheduleConfig(): DeviceManagementDto?
}
