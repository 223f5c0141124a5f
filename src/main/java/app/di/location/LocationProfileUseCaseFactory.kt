/*
 * Builds an ApplyLocationProfile from a session, the profile services and the LocationEnforcing
 * that LocationStateProvider chooses by registration type.
 */
package app.di.location

import location.LocationSession
import pl.solberia.mimetec.domain.location.profile.ApplyLocationProfile
import pl.solberia.mimetec.domain.location.profile.LocationProfileServices
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import javax.inject.Provider

class LocationProfileUseCaseFactory(
    val module: LocationProfileModule,
    val repository: Provider<LocationSession>,
    val registerLocationRequest: dagger.internal.DelegateFactory<*>,
    val handleLocationState: LocationStateProvider,
) : Provider<ApplyLocationProfile> {
    override fun get(): ApplyLocationProfile {
        val repo = repository.get() as LocationSession
        // A Dagger DelegateFactory throws IllegalStateException from get until its delegate has
        // been set, so this factory must not be called before graph setup completes.
        val registerRequest = registerLocationRequest.get() as LocationProfileServices
        val handleState = handleLocationState.get() as LocationEnforcing
        return ApplyLocationProfile(repo, registerRequest, handleState)
    }
}
