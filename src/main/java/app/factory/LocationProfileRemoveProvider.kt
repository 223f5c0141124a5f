/*
 * Assembles a LocationProfileRemove from six dependencies: the profile restorer, the profile
 * repository, the hook executor, the location state, a reaction dispatcher and a database API.
 * Each get() asks every provider once, in constructor order, and returns a new instance.
 */
package app.factory

import app.di.location.DownloadTracker
import app.di.location.LocationStateProvider
import dagger.internal.DelegateFactory
import app.fenbenia.ReactionDispatcher
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.location.LocationProfileRemove
import pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer
import javax.inject.Provider

/**
 * The reaction dispatcher arrives through a Dagger DelegateFactory, which stands in for a binding
 * whose delegate is set later. That delegate has to be set before get() runs, or the dispatcher
 * lookup throws.
 */
class LocationProfileRemoveProvider(
    private val module: DownloadTracker,
    removeLocationProfileProvider: Provider<LocationProfileRestorer>,
    profileDaoProvider: LocationProvider,
    private val hookExecutorProvider: Provider<HookExecutor>,
    handleLocationStateProvider: LocationStateProvider,
    private val reactionExecutorProvider: DelegateFactory<ReactionDispatcher>,
    databasePortProvider: DatabaseApiFactory
) : Provider<LocationProfileRemove> {

    private val removeLocationProfileProvider = removeLocationProfileProvider

    private val profileDaoProvider = profileDaoProvider

    private val handleLocationStateProvider = handleLocationStateProvider

    private val databasePortProvider = databasePortProvider

    override fun get(): LocationProfileRemove {
        val removeLocationProfile = removeLocationProfileProvider.get()
        val profileDao = profileDaoProvider.get()
        val hookExecutor = hookExecutorProvider.get()
        val handleLocationState = handleLocationStateProvider.get()
        val reactionExecutor = reactionExecutorProvider.get()
        val databasePort = databasePortProvider.get()
        // Only the repository is cast, so a wrong repository type fails after all six providers
        // have already been called.
        return LocationProfileRemove(
            removeLocationProfile,
            profileDao as app.repository.ProfileRepository,
            hookExecutor,
            handleLocationState,
            reactionExecutor,
            databasePort
        )
    }
}
