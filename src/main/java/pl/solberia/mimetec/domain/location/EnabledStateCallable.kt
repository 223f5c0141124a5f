/*
 * Turns the location API's enabled flag into ENABLED or DISABLED; it is the first value
 * LocationStateUpdater.synchronize reads.
 */
package pl.solberia.mimetec.domain.location

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState

class EnabledStateCallable(val fetchCurrentLocationState: FetchCurrentLocationState) : Callable<LocationState> {
    override fun call() =
        when {
            fetchCurrentLocationState.api.isLocationEnabled() -> LocationState.ENABLED
            else -> LocationState.DISABLED
        }
}
