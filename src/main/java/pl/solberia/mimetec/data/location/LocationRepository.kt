/*
 * Implements the location session over three stores, each fetched lazily from the task component
 * on first use: movements, state and profile history. The sending flag and the last known movement
 * live only in memory. Configuration is decoded from the first stored profile of location type
 * with the mapper's Gson.
 */
package pl.solberia.mimetec.data.location

import app.task.component.TaskComponent
import app.dto.LocationProfileAddDto
import app.dto.LocationProfileDto
import location.LocationSession
import location.LocationStore
import app.location3.toLocationProfile
import location.dto.LocationDto
import location.dto.MovementDto
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationStatus
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.location.data.GsonLocationProfileData
import app.repository.ProfileRepository

class LocationRepository(
        private val databasePort: TaskComponent,
        private val mapper: LocationJsonMapper,
        private val profileDao: ProfileRepository) : LocationSession
 {

    // In-memory only; it starts false and is what isActive reports.
    private var sendingEnabled: Boolean = false

    // Written by setLastLocation and read by getLastKnownLocation; null until the first set.
    private var lastMovement: MovementDto? = null

    // Reads through the lazy, so every call after the first reuses the same store.
    private val movementDao: LocationStore
            get() = localLocationDao.value

    // Lazy, so the component is not queried during construction; Kotlin's default lazy is
    // synchronized.
    private val localLocationDao = lazy { databasePort.lorbeRenApi }

    private val localLocationStateDao = lazy { databasePort.changeTask }

    private val localLocationProfileDao = lazy { databasePort.notifier }

    override fun getLocations(): List<MovementDto?> = movementDao.getLocations()

    override fun setLocations(value: List<MovementDto>) {movementDao.setLocations(value)}

    // Clears only the profile history; movements and state are kept.
    override fun reset() {
        localLocationProfileDao.value.clear()
    }
     override fun getHistory(): LocationProfileDto? = localLocationProfileDao.value.load()

     override fun setHistory(history: LocationProfileDto) = localLocationProfileDao.value.save(history)

    override fun getLastKnownLocation(): MovementDto? = this.lastMovement

    // Reads the stored location; writing only caches it in memory
    override fun getLastLocation(): MovementDto? = this.movementDao.getLastLocation()

    override fun setLastLocation(value: MovementDto) {this.lastMovement = value}

    override fun getCurrentLocation(): MovementDto? = movementDao.getCurrentLocation()

    override fun setCurrentLocation(movement: MovementDto) {movementDao.setCurrentLocation(movement)}
     override fun getLocationsByStatus(status: LocationStatus): List<MovementDto> {
        return movementDao.getLocationsByStatus(status)
     }

    override fun getConfig(): LocationProfileAddDto? {
            // Returns null when no location profile exists; if several exist, only the first one
            // is used.
            val profile = profileDao.getProfilesOfType(ProfileType.LOCATION).firstOrNull() ?: return null
            // A null payload makes !! throw NullPointerException, and malformed JSON makes Gson
            // throw.
            val data: GsonLocationProfileData = mapper.gson.fromJson(profile.payload!!, GsonLocationProfileData::class.java)
            val profileEntity = data.toLocationProfile()
            // The result pairs the converted profile with the stored profile it came from.
            return LocationProfileAddDto(profileEntity, profile)
    }

    override fun getState(): LocationState = localLocationStateDao.value.getState()

    override fun setState(value: LocationState) {localLocationStateDao.value.setState(value)}

    override fun isActive(): Boolean = sendingEnabled

    override fun setEnabled(value: Boolean) {sendingEnabled = value}

    // Same store call as setSettings, but with a status chosen by the caller.
    override fun updateLocation(data: MovementDto, status: LocationStatus) {
        return this.movementDao.updateLocation(data, status)
    }

    // Asks the movement store and not the in-memory flag, which isActive reports instead.
    override fun isEnabled(): Boolean = movementDao.isEnabled()

    override fun setSettings(data: LocationDto) {
        // Wraps the raw location and stores it with DEFAULT status.
        movementDao.updateLocation(MovementDto(data), LocationStatus.DEFAULT)
    }


}
