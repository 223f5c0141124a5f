/*
 * Creates a WallpaperReaction2 on each get() from the profile repository plus the wallpaper
 * remover and applier providers.
 */
package app.factory

import javax.inject.Provider
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.WallpaperReaction2
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileApplier
import pl.solberia.mimetec.domain.wallpaper.WallpaperRemover

class GeofencingWallpaperReactionFactory(
    val module: GeofencingModule,
    val profileDao: LocationProvider,
    val removeWallpaperProfile: Provider<WallpaperRemover>,
    val applyWallpaperProfile: Provider<WallpaperProfileApplier>
): Provider<WallpaperReaction2> {


    override fun get(): WallpaperReaction2 {
        // The remover comes before the applier in the arguments. The LocationProvider result must
        // be a ProfileRepository, or the cast throws ClassCastException.
        return WallpaperReaction2(
            profileDao.get() as app.repository.ProfileRepository,
            removeWallpaperProfile.get(),
            applyWallpaperProfile.get(),
        )
    }
}
