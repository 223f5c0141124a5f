package app.factory

import app.repository.ProfileRepository
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.domain.cmd.connectivity.ConnectivityProfileAdd
import pl.solberia.mimetec.domain.cmd.connectivity.ConnectivityProfileCommand
import pl.solberia.mimetec.domain.cmd.connectivity.ConnectivityProfileDel
import javax.inject.Provider as a_2

class ConnectivityProfileHandlerProvider(
    private val module: ApnFetchSource,
    private val profileAddProvider: a_2<ConnectivityProfileAdd>,
    private val profileDelProvider: a_2<ConnectivityProfileDel>,
    daoProvider: LocationProvider
) : a_2<ConnectivityProfileCommand> {

    /**
     * Declared as a_2<ProfileRepository>, so this assignment compiles only while LocationProvider
     * is such a type. get() then yields the DAO without a cast.
     */
    private val daoProvider: a_2<ProfileRepository> = daoProvider as javax.inject.Provider<app.repository.ProfileRepository>

    override fun get(): ConnectivityProfileCommand {
        val profileAdd = profileAddProvider.get()
        val profileDel = profileDelProvider.get()
        val dao = daoProvider.get()
        return ConnectivityProfileCommand(profileAdd, profileDel, dao)
    }
}
