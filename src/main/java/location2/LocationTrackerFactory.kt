/*
 * Provider that assembles a LocationUseCase from the location API, the location session, the
 * forced-location handler and a LocationComponent. Each get() call fetches all four again and
 * passes them positionally in that order.
 */
package location2

import app.location.ForceLocation
import app.location.LocationComponent
import app.location.LocationUseCase
import location.LocationSession
import pl.solberia.mimetec.domain.location.LocationApi
import javax.inject.Provider

class LocationTrackerFactory(
        val module: CallModule,
        locationApiProvider: dagger.internal.DelegateFactory<LocationApi>,
        val locationRepoProvider: Provider<LocationSession>,
        val handleLocationProfileProvider: Provider<ForceLocation>,
        sendLocationProvider: LocationServiceFactory)
    : Provider<LocationUseCase> {

    /**
     * Kept only as Provider, so get() relies on nothing beyond that contract.
     */
    val locationApiProvider: Provider<LocationApi> = locationApiProvider
    val sendLocationProvider: Provider<LocationComponent> = sendLocationProvider

    override fun get(): LocationUseCase {
        val locationApi = locationApiProvider.get()
        val locationRepo = locationRepoProvider.get()
        val handleLocationProfile = handleLocationProfileProvider.get()
        // sendLocationProvider is a LocationServiceFactory, so this call builds a new
        // LocationComponent every time.
        val sendLocation = sendLocationProvider.get()
        return LocationUseCase(locationApi, locationRepo, handleLocationProfile, sendLocation)
    }
}
