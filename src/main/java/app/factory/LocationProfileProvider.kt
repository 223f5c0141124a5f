/*
 * Each get() call creates a LocationProfileEdit from the location-profile restorer, the apply use
 * case, the profile repository, the hook executor and the location enforcement state. Four
 * constructor parameters are copied into private fields, while the hook executor is kept directly
 * as a property.
 */
package app.factory

import app.di.location.DownloadTracker

import app.di.location.LocationStateProvider
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.location.LocationProfileEdit
import pl.solberia.mimetec.domain.location.profile.ApplyLocationProfile
import pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer
import javax.inject.Provider

class LocationProfileProvider(
    private val module: DownloadTracker,
    removeLocationProfileProvider: Provider<LocationProfileRestorer>,
    applyLocationProfileProvider: Provider<ApplyLocationProfile>,
    profileDaoProvider: LocationProvider,
    private val hookExecutorProvider: Provider<HookExecutor>,
    handleLocationStateProvider: LocationStateProvider
) : Provider<LocationProfileEdit> {

    private val removeLocationProfileProvider = removeLocationProfileProvider

    private val applyLocationProfileProvider = applyLocationProfileProvider

    private val profileDaoProvider = profileDaoProvider

    private val handleLocationStateProvider = handleLocationStateProvider

    /**
     * Providers are called in the order restorer, apply, repository, hook executor, state. The
     * constructor takes the repository and hook executor first, so the argument order differs from
     * the fetch order.
     */
    override fun get(): LocationProfileEdit {
        val removeLocationProfile = removeLocationProfileProvider.get()
        val applyLocationProfile = applyLocationProfileProvider.get()
        val profileDao = profileDaoProvider.get()
        val hookExecutor = hookExecutorProvider.get()
        val handleLocationState = handleLocationStateProvider.get()
        // The repository is the only value cast at runtime, so a provider of the wrong type fails
        // here with ClassCastException.
        return LocationProfileEdit(
            profileDao as app.repository.ProfileRepository, hookExecutor, applyLocationProfile,
            removeLocationProfile, handleLocationState
        )
    }
}
