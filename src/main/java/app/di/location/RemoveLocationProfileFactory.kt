package app.di.location

import javax.inject.Provider
import location.LocationSession
import pl.solberia.mimetec.domain.location.LocationApi
import pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer
import restrictions.RevokeRestrictionsFlow
import rx.scheduler.SchedulerProvider

/** Dagger factory of [LocationProfileRestorer]: builds a new one from the providers of its constructor's arguments. */
class RemoveLocationProfileFactory(
    private val repositoryProvider: Provider<LocationSession>,
    private val locationApiProvider: Provider<LocationApi>,
    private val restoreLocationRestrictionStateProvider: Provider<RevokeRestrictionsFlow>,
    private val schedulerProvider: Provider<SchedulerProvider>,
) : Provider<LocationProfileRestorer> {
    override fun get(): LocationProfileRestorer = LocationProfileRestorer(repositoryProvider.get(), locationApiProvider.get(), restoreLocationRestrictionStateProvider.get(), schedulerProvider.get())
}
