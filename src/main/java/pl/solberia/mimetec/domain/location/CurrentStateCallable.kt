/*
 * Reads the stored location state; a null result lets Maybe.fromCallable complete empty.
 */
package pl.solberia.mimetec.domain.location

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState

class CurrentStateCallable(val updater: LocationStateUpdater) : Callable<LocationState?> {
    override fun call() = updater.locationModeRepo.locationState
}
