package app.location

import location.LocationSession
import pl.solberia.mimetec.domain.location.LocationApi

/**
 * Holds the dependencies shared by the location predicates and functions in this package.
 */
class LocationUseCase(
    val locationApi: LocationApi,
    val locationRepo: LocationSession,
    val forceLocation: ForceLocation,
    val handleSendLocation: LocationComponent
)
