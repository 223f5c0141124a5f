package app.di.location

import location.LocationSession
import javax.inject.Provider as InstanceSource
import pl.solberia.mimetec.domain.location.LocationApi
import pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer
import restrictions.RevokeRestrictionsFlow
import rx.scheduler.SchedulerProvider

/**
 * Source of LocationProfileRestorer, built from the session, location API, restriction flow and
 * scheduler sources.
 */
class LocationProfileFactory2(private val module: LocationModule,
                              private val repository: InstanceSource<LocationSession>,
                              private val locationApi: InstanceSource<LocationApi>,
                              private val restoreLocationRestrictionState: InstanceSource<RevokeRestrictionsFlow>,
                              private val scheduler: InstanceSource<SchedulerProvider>) : InstanceSource<LocationProfileRestorer> {
    /**
     * Each call builds a new restorer and resolves all four sources again.
     */
    override fun get(): LocationProfileRestorer {
        return LocationProfileRestorer(repository.get(), locationApi.get(), restoreLocationRestrictionState.get(), scheduler.get())
    }
}
