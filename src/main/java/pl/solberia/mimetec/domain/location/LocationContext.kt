package pl.solberia.mimetec.domain.location

import location.LocationSession

/**
 * Groups the sender and repositories, so callables and functions can take one argument.
 */
class LocationContext(
    val sender: LocationSender,
    val locationRepo: LocationSession,
    val locationModeRepo: LocationModeRepository
)
