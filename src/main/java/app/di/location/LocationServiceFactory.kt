/*
 * Assembles a LocationFetcher on each get() from five injected providers: event bus, location API,
 * request factory, scheduler and address lookup. They are resolved at call time and passed in that
 * order.
 */
package app.di.location

import javax.inject.Provider
import pl.solberia.mimetec.domain.location.GetAddressFromLocation
import pl.solberia.mimetec.domain.location.LocationApi
import pl.solberia.mimetec.domain.location.LocationEventBus
import pl.solberia.mimetec.domain.location.LocationFetcher
import pl.solberia.mimetec.domain.location.LocationRequestFactory
import rx.scheduler.SchedulerProvider

/**
 * Holding providers rather than instances keeps construction lazy, so no dependency is created
 * until get() is called.
 */
class LocationServiceFactory(private val module: LocationModule,
                             private val eventBus: Provider<LocationEventBus>,
                             private val locationApi: Provider<LocationApi>,
                             private val requestFactory: Provider<LocationRequestFactory>,
                             private val scheduler: Provider<SchedulerProvider>,
                             private val addressFromLocation: Provider<GetAddressFromLocation>) : Provider<LocationFetcher> {
    override fun get(): LocationFetcher {
        return LocationFetcher(eventBus.get(), locationApi.get(), requestFactory.get(), scheduler.get(), addressFromLocation.get())
    }
}
