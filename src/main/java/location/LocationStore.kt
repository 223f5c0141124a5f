/*
 * Declares movement storage: current, last and status-filtered locations plus an enabled check.
 * Both list getters return a mutable ArrayList, where LocationSession declares the same methods
 * with a read-only List.
 */
package location

import location.dto.MovementDto
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationStatus

interface LocationStore {
    fun setCurrentLocation(movement: MovementDto)
    fun getCurrentLocation(): MovementDto?
    fun getLocationsByStatus(status: LocationStatus): ArrayList<MovementDto>
    fun getLastLocation(): MovementDto?
    fun setLocations(value: List<MovementDto>)
    fun isEnabled(): Boolean
    fun getLocations(): ArrayList<MovementDto>
    fun updateLocation(movement: MovementDto, status: LocationStatus)
}
