/*
 * Provider that assembles a LocationComponent from six dependencies each time get() is called. Two
 * inputs arrive as dagger DelegateFactory instances and one as GetAddressFromLocationProvider; all
 * are kept as plain Provider fields next to the three taken directly. Each call fetches every
 * dependency again and passes them in constructor order.
 */
package location2

import app.location.LocationComponent
import pl.solberia.mimetec.app.di.GetAddressFromLocationProvider
import pl.solberia.mimetec.domain.location.GetAddressFromLocation
import pl.solberia.mimetec.domain.location.HandleNewLocation
import pl.solberia.mimetec.domain.location.LocationApi
import pl.solberia.mimetec.domain.location.LocationEventBus
import pl.solberia.mimetec.domain.location.LocationRequestFactory
import javax.inject.Provider
import rx.scheduler.SchedulerProvider

class LocationServiceFactory(
        val module: CallModule,
        locationApiProvider: dagger.internal.DelegateFactory<LocationApi>,
        val factoryProvider: Provider<LocationRequestFactory>,
        val locationEventBusProvider: Provider<LocationEventBus>,
        handleNewLocationProvider: dagger.internal.DelegateFactory<HandleNewLocation>,
        val schedulerProvider: Provider<SchedulerProvider>,
        getAddressFromLocationProvider: GetAddressFromLocationProvider)
    : Provider<LocationComponent> {

    /**
     * The three provider parameters arrive as concrete types and are stored as Provider.
     */
    val locationApiProvider: Provider<LocationApi> = locationApiProvider
    val handleNewLocationProvider: Provider<HandleNewLocation> = handleNewLocationProvider
    val getAddressFromLocationProvider: Provider<GetAddressFromLocation> = getAddressFromLocationProvider

    override fun get(): LocationComponent {
        // locationApiProvider is a dagger DelegateFactory, which throws if get() runs before its
        // delegate has been set.
        val locationApi = locationApiProvider.get()
        val factory = factoryProvider.get()
        val locationEventBus = locationEventBusProvider.get()
        val handleNewLocation = handleNewLocationProvider.get()
        val scheduler = schedulerProvider.get()
        val getAddressFromLocation = getAddressFromLocationProvider.get()
        // Argument order must match the LocationComponent constructor; the scheduler sits fifth,
        // between the new-location handler and the address lookup.
        return LocationComponent(locationApi, factory, locationEventBus, handleNewLocation, scheduler, getAddressFromLocation)
    }
}
