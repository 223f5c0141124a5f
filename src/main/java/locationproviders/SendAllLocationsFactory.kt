package locationproviders

import app.di.location.LocationUpdateModule
import javax.inject.Provider
import location.LocationSession
import pl.solberia.mimetec.domain.location.LocationSender
import pl.solberia.mimetec.domain.location.LocationSyncDependencies

/**
 * Gives what sends all stored locations on a connection: the location session and the sender, as
 * UseCaseFactory kind 0 builds them.
 */
class SendAllLocationsFactory(
    private val module: LocationUpdateModule,
    private val repoProvider: Provider<LocationSession>,
    private val senderProvider: Provider<LocationSender>,
) : Provider<LocationSyncDependencies> {
    override fun get(): LocationSyncDependencies = LocationSyncDependencies(repoProvider.get(), senderProvider.get())
}
