/*
 * Handles the wallpaper-profile set command: invoke defers a WallpaperSetSupplier of type 0 over
 * this handler and the payload, which reads the profile source on subscription and either runs
 * delete then add through WallpaperProfileSetFlow or only removes the stored record.
 */
package pl.solberia.mimetec.domain.cmd.wallpaper

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

/**
 * Repository and both handlers are public because WallpaperSetSupplier, WallpaperProfileSetFlow
 * and WallpaperProfileAddMapper read them from this instance.
 */
class WallpaperProfileSet(
    val profileDao: ProfileRepository,
    val wallpaperProfileDel: WallpaperProfileDel,
    val wallpaperProfileAdd: WallpaperProfileAdd,
) : CommandHandler<WallpaperProfileData> {
    override val group = Group.WALLPAPER_PROFILE

    // Type 0 of the shared supplier always yields a Single<TaskOptions>.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(payload: WallpaperProfileData) =
        Single.defer(WallpaperSetSupplier(0, this, payload) as Supplier<Single<TaskOptions>>)
}
