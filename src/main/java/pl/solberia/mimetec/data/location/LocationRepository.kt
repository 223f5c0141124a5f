package pl.solberia.mimetec.data.location

import app.task.component.TaskComponent
import app.dto.LocationProfileAddDto
import app.dto.LocationProfileDto
import location.LocationSession
import location.LocationStore
import app.location3.LocationProfileMapper
import location.dto.LocationDto
import location.dto.MovementDto
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationStatus
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.location.data.GsonLocationProfileData
import app.repository.ProfileRepository

/**
 * Each store from databasePort is fetched lazily, on first access only.
 */
class LocationRepository(
        private val databasePort: TaskComponent,
        private val mapper: LocationJsonMapper,
        private val profileDao: ProfileRepository) : LocationSession
 {

    // Held in memory only, so isActive starts false in every new instance.
    private var sendingEnabled: Boolean = false

    // Set only through the lastLocation setter and read back by lastKnownLocation.
    private var lastMovement: MovementDto? = null

    private val movementDao: LocationStore
            get() = localLocationDao.value

    private val localLocationDao = lazy { databasePort.lorbeRenApi }

    private val localLocationStateDao = lazy { databasePort.changeTask }

    private val localLocationProfileDao = lazy { databasePort.preferences }

    override var locations: List<MovementDto>
        get() = movementDao.locations
        set(value) {movementDao.locations = value}

    override fun reset() {
        // Clears the profile store only; movements and state are left as they are.
        localLocationProfileDao.value.clear()
    }
     override var history: LocationProfileDto
         get() = localLocationProfileDao.value.load()
         set(value) = localLocationProfileDao.value.update(value)

    override val lastKnownLocation: MovementDto?
        get() = this.lastMovement

    // Reads the stored location; writing only caches it in memory
    override var lastLocation
        get() = this.movementDao.lastLocation
        set(value) {this.lastMovement = value}

    override var currentLocation
        get() = movementDao.currentLocation
        set(value) {movementDao.currentLocation = value}
     override fun getLocationsByStatus(status: LocationStatus): List<MovementDto> {
        return movementDao.getLocationsByStatus(status)
     }

    override val config: LocationProfileAddDto?
        get() {
            // Only the first LOCATION profile counts; null when there is none.
            val profile = profileDao.getProfilesOfType(ProfileType.LOCATION).firstOrNull() ?: return null
            // Throws if that profile's payload is null.
            val data: GsonLocationProfileData = mapper.gson.fromJson(profile.payload!!, GsonLocationProfileData::class.java)
            val profileEntity = LocationProfileMapper.toLocationProfile(data)
            return LocationProfileAddDto(profileEntity, profile)
        }

    override var state: LocationState
        get() = localLocationStateDao.value.state
        set(value) {localLocationStateDao.value.state = value}

    override var isActive: Boolean
        get() = sendingEnabled
        set(value) {sendingEnabled = value}

    // Same store call as addLocation, but with a status chosen by the caller.
    override fun updateLocation2(data: MovementDto, status: LocationStatus) {
        return this.movementDao.updateLocation(data, status)
    }

    override val isEnabled: Boolean
        get() = movementDao.isEnabled

    override fun addLocation(data: LocationDto) {
        movementDao.updateLocation(MovementDto(data), LocationStatus.DEFAULT)
    }


}
