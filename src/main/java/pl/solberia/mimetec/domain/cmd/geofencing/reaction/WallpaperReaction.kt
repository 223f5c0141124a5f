/*
 * Handles the wallpaper-profile command. It defers a flat-map task built from this handler, the
 * payload and 0, and emits a fixed TaskOptions once that task completes. Errors are mapped to
 * TaskOptions by the message mapper. As a GeofenceProfileBase, it reports the WALLPAPER type and
 * reads the active profile from wallpaperProfileRepo. The remover, repository and applier are
 * exposed as fields for the task to use.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofenceReactionMessageMapper as WallpaperErrorMapper
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingFlatMapTask as WallpaperReactionTask
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier
import profile.apply.GeofenceProfileBase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileApplier
import pl.solberia.mimetec.domain.wallpaper.WallpaperRemover
import pl.solberia.mimetec.domain.wallpaper.WallpaperRepository
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

internal class WallpaperReaction constructor(
    profileDao: ProfileRepository,
    val removeWallpaperProfile: WallpaperRemover,
    val wallpaperProfileRepo: WallpaperRepository,
    val applyWallpaperProfile: WallpaperProfileApplier
) : GeofenceProfileBase(profileDao), CommandHandler<ProfileInfoDto> {

    override fun getProfileType() = ProfileType.WALLPAPER

    override val group = Group.WALLPAPER_PROFILE

    /**
     * Null when the repository holds no profile data, because the nested profileData is read
     * through a safe call.
     */
    override fun findActiveProfile(): ProfileDto? {
        return wallpaperProfileRepo.profileData?.profileData
    }

    override fun invoke(payload: ProfileInfoDto): Single<TaskOptions> {
        // The task is cast to Supplier<CompletableSource> for CompletableDefer, a cast checked at
        // runtime, so the task class must implement that interface. Deferral creates the task per
        // subscription.
        return CompletableDefer(WallpaperReactionTask(this, payload, 0) as Supplier<CompletableSource>)
            .andThen(Single.just(TaskOptions(false, true, null)))
            .onErrorReturn(WallpaperErrorMapper())
    }
}
