/*
 * Builds a LocationProfileRestorer on each get() from four resolved providers: repository,
 * location API, restriction flow and scheduler, passed to its constructor in that order.
 */
package app.di.location

import location.LocationSession
import javax.inject.Provider
import pl.solberia.mimetec.domain.location.LocationApi
import pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer
import restrictions.RevokeRestrictionsFlow
import rx.scheduler.SchedulerProvider

/**
 * Each dependency is a Provider, so resolution waits until get() is called, and every call asks
 * each provider again.
 */
class LocationProfileFactory2(private val module: LocationModule,
                              private val repository: Provider<LocationSession>,
                              private val locationApi: Provider<LocationApi>,
                              private val restoreLocationRestrictionState: Provider<RevokeRestrictionsFlow>,
                              private val scheduler: Provider<SchedulerProvider>) : Provider<LocationProfileRestorer> {
    override fun get(): LocationProfileRestorer {
        return LocationProfileRestorer(repository.get(), locationApi.get(), restoreLocationRestrictionState.get(), scheduler.get())
    }
}
