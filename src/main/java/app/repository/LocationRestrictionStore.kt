package app.repository

import app.network.state.ConnectionStateDto
import app.network.state.NetworkInfo as NetworkInfo2
import dto2.ServerContactDto
import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType

/**
 * Declares storage for location restriction state: a schedule typed as the aliased NetworkInfo2,
 * primary and secondary locations, an interval, a ConnectionStateDto restriction list with add and
 * remove, a phone call restriction and a location type. Every getter returns a nullable value, so
 * callers must handle absence.
 */
interface LocationRestrictionStore {
    fun getSchedule(): NetworkInfo2?

    fun getLocation(): ServerContactDto?

    fun getSecondaryLocation(): ServerContactDto?

    fun getInterval(): Int?

    fun getRestrictions(): List<ConnectionStateDto>?

    fun removeRestriction(mode: ConnectionStateDto)

    fun addRestriction(mode: ConnectionStateDto)

    fun getPhoneCallRestriction(): ConnectionStateDto?

    fun setLocation(location: ServerContactDto)

    fun setSchedule(schedule: NetworkInfo2)

    fun getLocationType(): CellConnectionType?
}
