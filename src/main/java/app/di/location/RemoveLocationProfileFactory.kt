package app.di.location

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer]: builds a new one from the providers of its constructor's arguments. */
class RemoveLocationProfileFactory(
    private val repositoryProvider: Provider<location.LocationSession>,
    private val locationApiProvider: Provider<pl.solberia.mimetec.domain.location.LocationApi>,
    private val restoreLocationRestrictionStateProvider: Provider<restrictions.RevokeRestrictionsFlow>,
    private val schedulerProvider: Provider<rx.scheduler.SchedulerProvider>,
) : Provider<pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer> {
    override fun get(): pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer = pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer(repositoryProvider.get(), locationApiProvider.get(), restoreLocationRestrictionStateProvider.get(), schedulerProvider.get())
}
