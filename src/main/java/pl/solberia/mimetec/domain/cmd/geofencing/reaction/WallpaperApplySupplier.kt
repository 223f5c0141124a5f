/*
 * Builds, on each call, the Completable that applies a wallpaper profile for the reaction. The
 * path depends on two things: whether a profile with the payload's id and the wallpaper type is
 * already stored, and which source currently holds that type. Every path completes without
 * emitting, and the follow-up runnables all get kind 1 along with the reaction and the payload.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import pl.solberia.mimetec.domain.cmd.geofencing.reaction.WallpaperReaction2 as WallpaperProfileReaction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.database.domain.migration.MultiActionRunnable
import pl.solberia.mimetec.core.database.domain.migration.WallpaperApplyRunnable
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.application.uninstall.UninstallRunnable
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData

internal class WallpaperApplySupplier constructor(
    val reaction: WallpaperProfileReaction,
    val payload: WallpaperProfileData
) : Supplier<Completable> {

    override fun get(): Completable {
        val profileDao = reaction.profileDao
        val id = payload.profileId
        val type = ProfileType.WALLPAPER
        val completable: Completable
        // No stored profile matches this id and type, so the source holding the wallpaper type
        // decides the path.
        if (profileDao.getProfile(id, type) == null) {
            val applyWallpaperProfile = reaction.applyWallpaperProfile
            when (reaction.profileDao.getSource(type)) {
                ProfileSource.TASK -> {
                    // The current wallpaper profile is removed and the new one applied, with its
                    // emissions discarded. UninstallRunnable runs only after both complete.
                    completable = reaction.removeWallpaperProfile()
                        .andThen(applyWallpaperProfile.apply(payload).ignoreElements())
                        .doOnComplete(UninstallRunnable(1, reaction, payload))
                }
                ProfileSource.GEOFENCING -> {
                    // Geofencing already holds the type, so nothing is applied.
                    completable = Completable.complete()
                }
                else -> {
                    // Any other source, including a null one, skips removal: the profile is
                    // applied and then WallpaperApplyRunnable runs.
                    completable = applyWallpaperProfile.apply(payload).ignoreElements()
                        .doOnComplete(WallpaperApplyRunnable(1, reaction, payload))
                }
            }
        } else {
            // The profile is already stored, so only MultiActionRunnable runs, with no apply step.
            completable = Completable.fromAction(MultiActionRunnable(1, reaction, payload))
        }
        return completable
    }

}
