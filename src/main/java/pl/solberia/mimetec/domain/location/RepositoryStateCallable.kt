/*
 * Reads the session repository's location state, used when no state is stored.
 */
package pl.solberia.mimetec.domain.location

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState

class RepositoryStateCallable(val updater: LocationStateUpdater) : Callable<LocationState> {
    override fun call(): LocationState = updater.repository.getState()
}
