/*
 * Provides GeofencingLocationProfile, the geofencing reaction for location profiles. get() fetches
 * a remover and an apply use case from location factories, then the location session, the profile
 * repository, the hook executor and the location state, and builds a new reaction from them.
 */
package app.factory

import location.LocationSession
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingLocationProfile
import app.di.location.LocationProfileFactory2
import app.di.location.LocationProfileUseCaseFactory
import app.di.location.LocationStateProvider
import javax.inject.Provider

internal class LocationReactionProvider(
    private val module: GeofencingModule,
    removeLocationProfileProvider: LocationProfileFactory2,
    applyLocationProfileProvider: LocationProfileUseCaseFactory,
    private val locationRepoProvider: Provider<LocationSession>,
    profileDaoProvider: LocationProvider,
    private val hookExecutorProvider: Provider<HookExecutor>,
    handleLocationStateProvider: LocationStateProvider
) : Provider<GeofencingLocationProfile> {

    private val removeLocationProfileProvider = removeLocationProfileProvider

    private val applyLocationProfileProvider = applyLocationProfileProvider

    private val profileDaoProvider = profileDaoProvider

    private val handleLocationStateProvider = handleLocationStateProvider

    override fun get(): GeofencingLocationProfile {
        val removeLocationProfile = removeLocationProfileProvider.get()
        val apply = applyLocationProfileProvider.get()
        val locationRepo = locationRepoProvider.get()
        val profileDao = profileDaoProvider.get()
        val hookExecutor = hookExecutorProvider.get()
        val handleLocationState = handleLocationStateProvider.get()
        // Only the repository result is cast, so a wrong repository type surfaces as
        // ClassCastException after every provider has already been called.
        return GeofencingLocationProfile(
            removeLocationProfile, apply,
            locationRepo, profileDao as app.repository.ProfileRepository, hookExecutor, handleLocationState
        )
    }
}
