/*
 * Creates a GeofencingFilesProfile on each get(), pairing the profile repository with the
 * files-profile use case.
 */
package app.factory

import javax.inject.Provider
import pl.solberia.mimetec.app.di.FilesUseCaseFactory
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingFilesProfile

internal class GeofencingFilesReactionFactory(
    val module: GeofencingModule,
    val profileDao: LocationProvider,
    val applyFilesProfile: FilesUseCaseFactory
): Provider<GeofencingFilesProfile> {


    override fun get(): GeofencingFilesProfile {
        // The LocationProvider result is cast to ProfileRepository, and any other type throws
        // ClassCastException.
        return GeofencingFilesProfile(
            profileDao.get() as app.repository.ProfileRepository,
            applyFilesProfile.get(),
        )
    }
}
