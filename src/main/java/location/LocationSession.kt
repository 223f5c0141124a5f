/*
 * Declares the contract for a location session: movement tracking with the same signatures as
 * LocationStore, the state accessors of LocationStateHolder, plus config, history, settings and
 * enabled and active flags. It redeclares those members rather than extending either interface, so
 * an implementation satisfies neither type unless it declares them too.
 */
package location

import app.dto.LocationProfileAddDto
import app.dto.LocationProfileDto
import location.dto.LocationDto
import location.dto.MovementDto
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationStatus

interface LocationSession {
    fun getConfig(): LocationProfileAddDto?
    fun reset()
    fun setCurrentLocation(movement: MovementDto)
    fun getCurrentLocation(): MovementDto?
    fun getLocationsByStatus(status: LocationStatus): List<MovementDto>
    fun getLastLocation(): MovementDto?
    fun setLocations(value: List<MovementDto>)
    fun getHistory(): LocationProfileDto?
    fun isEnabled(): Boolean
    /**
     * Elements here are nullable, unlike LocationStore's list of the same name, so callers must
     * check each entry.
     */
    fun getLocations(): List<MovementDto?>
    fun setSettings(settings: LocationDto)
    fun setEnabled(value: Boolean)
    fun setState(value: LocationState)
    fun setHistory(history: LocationProfileDto)
    fun setLastLocation(value: MovementDto)
    fun getState(): LocationState
    fun isActive(): Boolean
    fun updateLocation(movement: MovementDto, status: LocationStatus)
    fun getLastKnownLocation(): MovementDto?
}
