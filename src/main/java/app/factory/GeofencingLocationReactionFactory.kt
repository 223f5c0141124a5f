/*
 * Creates a LocationReaction on each get() from the profile repository, the hook executor, the
 * location-profile apply and remove use cases, and the location state handler.
 */
package app.factory

import app.di.location.LocationProfileFactory2
import app.di.location.LocationProfileUseCaseFactory
import app.di.location.LocationStateProvider
import javax.inject.Provider
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.LocationReaction

internal class GeofencingLocationReactionFactory(
    val module: GeofencingModule,
    val profileDao: LocationProvider,
    val removeLocationProfile: LocationProfileFactory2,
    val applyLocationProfile: LocationProfileUseCaseFactory,
    val hookExecutor: Provider<HookExecutor>,
    val handleLocationState: LocationStateProvider
): Provider<LocationReaction> {


    override fun get(): LocationReaction {
        // All five providers are read up front in field order, so their get() calls run in that
        // order regardless of the constructor's argument order below.
        val dao = profileDao.get()
        val removeProfile = removeLocationProfile.get()
        val applyProfile = applyLocationProfile.get()
        val executor = hookExecutor.get()
        val locationState = handleLocationState.get()
        // The constructor takes the executor second and apply before remove, which differs from
        // field order. Only dao is cast, to ProfileRepository.
        return LocationReaction(
            dao as app.repository.ProfileRepository,
            executor,
            applyProfile,
            removeProfile,
            locationState,
        )
    }
}
