/*
 * Declares saving, clearing and loading a single location profile, where load may return null.
 */
package rtc.session

import app.dto.LocationProfileDto

interface DataStore {
    fun save(profile: LocationProfileDto)
    fun clear()
    fun load(): LocationProfileDto?
}
