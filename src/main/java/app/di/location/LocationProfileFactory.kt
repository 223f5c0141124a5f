/*
 * Builds the location profile dependencies (aliased LocationProfileEdit) from a session, the
 * location specifications, a sender, restriction handlers, a profile context and a scheduler
 * provider. LocationCheckFactory receives the result.
 */
package app.di.location

import app.location.spec.LocationSpecifications
import location.LocationSession
import pl.solberia.mimetec.domain.location.LocationUpdateDependencies
import pl.solberia.mimetec.domain.location.profile.LocationProfileContext
import pl.solberia.mimetec.domain.location.profile.LocationProfileDependencies as LocationProfileEdit
import pl.solberia.mimetec.app.di.SwitchingInstanceFactory
import javax.inject.Provider
import restrictions.RestrictionHandlers
import rx.scheduler.SchedulerProvider

internal class LocationProfileFactory(
    val module: LocationUpdateModule,
    val repository: Provider<LocationSession>,
    val specificationFactory: SwitchingInstanceFactory,
    val sendLocation: Provider<LocationUpdateDependencies>,
    val handleLocationAppRestriction: Provider<RestrictionHandlers>,
    val dataHolderFactory: Provider<LocationProfileContext>,
    val scheduler: Provider<SchedulerProvider>,
) : Provider<LocationProfileEdit> {
    override fun get(): LocationProfileEdit {
        val repo = repository.get() as LocationSession
        // SwitchingInstanceFactory returns an untyped value, which is cast to
        // LocationSpecifications here.
        val specifications = specificationFactory.get() as LocationSpecifications
        val sender = sendLocation.get() as LocationUpdateDependencies
        val restrictionHandlers = handleLocationAppRestriction.get() as RestrictionHandlers
        val holderFactory = dataHolderFactory.get() as LocationProfileContext
        val schedulerProvider = scheduler.get() as SchedulerProvider
        // The constructor order differs from the field order. The scheduler comes second and the
        // specifications last, so reordering these arguments by field order would break the call.
        return LocationProfileEdit(repo, schedulerProvider, sender, holderFactory, restrictionHandlers, specifications)
    }
}
