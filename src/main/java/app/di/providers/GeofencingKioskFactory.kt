/*
 * Supplies a KioskProfileHandler wired to kiosk file storage, the profile repository and the
 * geofencing repository. The two app-specific provider types passed in are narrowed to
 * javax.inject Provider fields. Each get() call resolves all three and passes them to a new
 * handler.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import app.action.GeofencingRepository
import app.repository.ProfileRepository
import pl.solberia.mimetec.app.di.GeofencingRepositoryProvider
import pl.solberia.mimetec.app.di.ProfileRepositoryProvider
import pl.solberia.mimetec.domain.kiosk.KioskProfileHandler
import pl.solberia.mimetec.domain.kiosk.afw.KioskFileStorage
import javax.inject.Provider

internal class GeofencingKioskFactory(
    @JvmField val module: KioskModule2,
    @JvmField val repo: Provider<KioskFileStorage>,
    profileDao: ProfileRepositoryProvider,
    geofencingRepo: GeofencingRepositoryProvider
) : Provider<KioskProfileHandler> {
    /**
     * The cast is checked at runtime only against Provider itself, because the type argument is
     * erased, so the element type is not verified at this point.
     */
    @JvmField val profileDao: Provider<ProfileRepository> = profileDao as javax.inject.Provider<app.repository.ProfileRepository>
    @JvmField val geofencingRepo: Provider<GeofencingRepository> = geofencingRepo

    /**
     * repo supplies the kiosk file storage and profileDao the profile repository. Named arguments
     * keep these mappings if the constructor order changes.
     */
    override fun get() = KioskProfileHandler(
        repo = repo.get(),
        profileDao = profileDao.get(),
        geofencingRepo = geofencingRepo.get()
    )
}
