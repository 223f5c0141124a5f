/*
 * Builds a HandleNewLocation from a LocationSession, the location profile dependencies and
 * CheckMtpMockLocation. All three are taken from their providers on each get, and each call yields
 * a new handler.
 */
package app.di.location

import location.LocationSession
import pl.solberia.mimetec.domain.location.CheckMtpMockLocation
import pl.solberia.mimetec.domain.location.HandleNewLocation
import pl.solberia.mimetec.domain.location.profile.LocationProfileDependencies as LocationProfileEdit
import javax.inject.Provider

class LocationCheckFactory(
    val module: LocationUpdateModule,
    val repository: Provider<LocationSession>,
    val handleLocationProfile: Provider<LocationProfileEdit>,
    val checkMtpLocation: Provider<CheckMtpMockLocation>,
) : Provider<HandleNewLocation> {
    override fun get(): HandleNewLocation {
        val repo = repository.get() as LocationSession
        // LocationProfileEdit is an import alias for LocationProfileDependencies, which
        // LocationProfileFactory supplies.
        val handleProfile = handleLocationProfile.get() as LocationProfileEdit
        val checkMtp = checkMtpLocation.get() as CheckMtpMockLocation
        return HandleNewLocation(repo, handleProfile, checkMtp)
    }
}
