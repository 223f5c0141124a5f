/*
 * Replaces a wallpaper profile only when the repository reports the payload's profile id as active
 * for the wallpaper type. It then runs the delete supplier on the profile info and, through
 * flatMap, the add mapper; otherwise it emits TaskOptions(true, false, ...) with
 * ProfileDoesNotExistException's message.
 */
package pl.solberia.mimetec.domain.cmd.wallpaper

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData
import domain.task.result.TaskOptions

class WallpaperProfileSetFlow(
    private val wallpaperProfileSet: WallpaperProfileSet,
    private val payload: WallpaperProfileData,
) : Supplier<Single<TaskOptions>> {
    override fun get(): Single<TaskOptions> {
        return if (wallpaperProfileSet.profileDao.isActive(payload.profileId, ProfileType.WALLPAPER)) {
            // flatMap calls the add mapper only after deletion succeeds; an error from deletion
            // ends the chain before any add.
            Single.defer(WallpaperProfileDelSupplier(wallpaperProfileSet.wallpaperProfileDel, payload.profileData.info))
                .flatMap(
                    WallpaperProfileAddMapper(wallpaperProfileSet, payload),
                )
        } else {
            // No repository or wallpaper changes happen on this path.
            Single.just(TaskOptions(true, false, ProfileDoesNotExistException.message))
        }
    }
}
