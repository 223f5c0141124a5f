package pl.solberia.mimetec.domain.location

import location.dto.MovementDto
import java.util.concurrent.Callable

/**
 * Loads the stored locations still waiting to be sent (the oldest batch), which
 * SendAllLocationsFunction then sends.
 */
class PendingLocationsCallable(val deps: LocationSyncDependencies) : Callable<List<MovementDto?>> {
    override fun call(): List<MovementDto?> = deps.repository.getLocations()
}
