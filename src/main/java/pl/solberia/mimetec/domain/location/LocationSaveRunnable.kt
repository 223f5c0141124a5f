/*
 * Stores a movement in the location session with status TO_SEND. Before storing, it rebuilds the
 * location so that fromMockProvider is false and the address comes from the geocoding API's
 * createPoint for the same latitude and longitude.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.functions.Action
import location.dto.MovementDto
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationStatus

class LocationSaveRunnable(
        val deps: LocationUpdateDependencies,
        val data: MovementDto
) : Action {
    override fun run() {
        // Distance, speed and type are copied unchanged; only the location is replaced.
        deps.repository.updateLocation(
                MovementDto(
                        location = data.location.copy(
                                fromMockProvider = false,
                                address = deps.getAddressFromLocation.geocodingApi.createPoint(
                                        latitude = data.location.latitude,
                                        longitude = data.location.longitude
                                )
                        ),
                        distanceInMeters = data.distanceInMeters,
                        speedInKmPerH = data.speedInKmPerH,
                        type = data.type
                ),
                LocationStatus.TO_SEND
        )
    }
}
