/*
 * Handles wallpaper-profile commands by deferring an apply step built from this handler and the
 * payload, then emitting fixed task options once that step completes.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.action.ProfileInfoSaver
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileApplier
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData
import pl.solberia.mimetec.domain.wallpaper.WallpaperRemover
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

/**
 * Acts both as a profile-info saver over the same repository and as the command handler for the
 * wallpaper-profile group.
 */
class WallpaperReaction2(
    val profileDao: ProfileRepository,
    val removeWallpaperProfile: WallpaperRemover,
    val applyWallpaperProfile: WallpaperProfileApplier,
) : ProfileInfoSaver(profileDao),
    CommandHandler<Any> {
    override val group = Group.WALLPAPER_PROFILE

    override fun invoke(payload: Any): Single<TaskOptions> {
        // The payload must be WallpaperProfileData; a wrong type throws here, before the Single
        // exists, so the error mapper never sees it.
        val data = payload as WallpaperProfileData
        // Deferring means the supplier runs on each subscription, not when invoke is called.
        return Completable
            .defer(WallpaperApplySupplier(this, data))
            .andThen(Single.just(TaskOptions(false, true, null)))
            // Failures are reported as task options instead of an error.
            .onErrorReturn(GeofenceReactionErrorMapper())
    }
}
