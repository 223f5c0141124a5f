/*
 * Supplies WallpaperReaction for geofencing. get() draws the profile repository, a wallpaper
 * remover, the wallpaper repository and a wallpaper profile applier from their providers, then
 * passes them, in that order, to a new reaction.
 */
package app.factory

import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.WallpaperReaction
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileApplier
import pl.solberia.mimetec.domain.wallpaper.WallpaperRemover
import pl.solberia.mimetec.domain.wallpaper.WallpaperRepository
import javax.inject.Provider

internal class WallpaperReactionProvider(
    private val module: GeofencingModule,
    profileDaoProvider: LocationProvider,
    removeWallpaperProfileProvider: Provider<WallpaperRemover>,
    wallpaperProfileRepoProvider: Provider<WallpaperRepository>,
    applyWallpaperProfileProvider: Provider<WallpaperProfileApplier>
) : Provider<WallpaperReaction> {

    private val profileDaoProvider = profileDaoProvider

    private val removeWallpaperProfileProvider = removeWallpaperProfileProvider

    private val wallpaperProfileRepoProvider = wallpaperProfileRepoProvider

    private val applyWallpaperProfileProvider = applyWallpaperProfileProvider

    override fun get(): WallpaperReaction {
        val profileDao = profileDaoProvider.get()
        val removeWallpaperProfile = removeWallpaperProfileProvider.get()
        val wallpaperProfileRepo = wallpaperProfileRepoProvider.get()
        val applyWallpaperProfile = applyWallpaperProfileProvider.get()
        // Only the profile repository needs a cast, because its provider is declared as
        // LocationProvider rather than a typed Provider; the other three values pass through
        // unchanged.
        return WallpaperReaction(
            profileDao as app.repository.ProfileRepository,
            removeWallpaperProfile,
            wallpaperProfileRepo,
            applyWallpaperProfile
        )
    }
}
