/*
 * Every get() call assembles a new ConnectivityProfileCommand from an add command, a delete
 * command and the profile repository, each drawn fresh from its own provider in that order.
 */
package app.factory

import app.repository.ProfileRepository
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.domain.cmd.connectivity.ConnectivityProfileAdd
import pl.solberia.mimetec.domain.cmd.connectivity.ConnectivityProfileCommand
import pl.solberia.mimetec.domain.cmd.connectivity.ConnectivityProfileDel
import javax.inject.Provider

class ConnectivityProfileHandlerProvider(
    private val module: ApnFetchSource,
    private val profileAddProvider: Provider<ConnectivityProfileAdd>,
    private val profileDelProvider: Provider<ConnectivityProfileDel>,
    daoProvider: LocationProvider
) : Provider<ConnectivityProfileCommand> {

    /**
     * Declared as Provider<ProfileRepository>, so this assignment compiles only while LocationProvider
     * is such a type. get() then yields the DAO without a cast.
     */
    private val daoProvider: Provider<ProfileRepository> = daoProvider as javax.inject.Provider<app.repository.ProfileRepository>

    /**
     * No instance is cached here, so any reuse depends on whether the injected providers hand out
     * shared objects.
     */
    override fun get(): ConnectivityProfileCommand {
        val profileAdd = profileAddProvider.get()
        val profileDel = profileDelProvider.get()
        val dao = daoProvider.get()
        return ConnectivityProfileCommand(profileAdd, profileDel, dao)
    }
}
