/*
 * Builds MessengerDependencies on each get() from a profile repository, a messenger binding API
 * and an applications output port, each fetched at call time.
 */
package app.providers

import androidx.compose.foundation.MessengerModule
import app.applications.di.ApplicationsOutputAdapterProvider
import app.messenger.MessengerDependencies
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.app.di.ProvidersFactory
import javax.inject.Provider

class ProfileApiProvider(
    private val module: MessengerModule,
    private val profileDaoProvider: LocationProvider,
    private val apiProvider: ProvidersFactory,
    private val applicationsPortProvider: ApplicationsOutputAdapterProvider
) : Provider<MessengerDependencies> {

    override fun get(): MessengerDependencies {
        val profileDao = profileDaoProvider.get()
        val api = apiProvider.get()
        val applicationsPort = applicationsPortProvider.get()
        // Both casts throw ClassCastException if the providers return other types, while the
        // applications port is passed without a cast.
        return MessengerDependencies(profileDao as app.repository.ProfileRepository, api as app.messenger.MessengerBindingApi, applicationsPort)
    }
}
