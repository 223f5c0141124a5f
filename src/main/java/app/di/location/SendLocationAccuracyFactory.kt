/*
 * Builds a LocationContext from a sender, a session and the location mode repository, all resolved
 * anew on each get. LocationDeviceFactory receives the result as its accuracy sender.
 */
package app.di.location

import location.LocationSession
import pl.solberia.mimetec.domain.location.LocationContext
import pl.solberia.mimetec.domain.location.LocationModeRepository
import pl.solberia.mimetec.domain.location.LocationSender
import javax.inject.Provider

class SendLocationAccuracyFactory(val module: LocationModule, val sender: Provider<LocationSender>, val locationRepo: Provider<LocationSession>, val locationModeRepo: Provider<LocationModeRepository>) : Provider<LocationContext> {
    override fun get(): LocationContext {
        val senderValue = sender.get() as LocationSender
        val locationRepository = locationRepo.get() as LocationSession
        val locationMode = locationModeRepo.get() as LocationModeRepository
        // The constructor takes the arguments in this order: sender, session, then mode
        // repository.
        return LocationContext(senderValue, locationRepository, locationMode)
    }
}
