/*
 * Handles the wallpaper-profile delete command by holding its repository, remover, hook executor
 * and file-removal collaborators and handing itself, with the payload, to
 * WallpaperProfileDelSupplier, which builds the actual work lazily.
 */
package pl.solberia.mimetec.domain.cmd.wallpaper

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfile
import pl.solberia.mimetec.domain.wallpaper.WallpaperRemover
import profile.model.ProfileInfoDto
import app.repository.ProfileRepository

class WallpaperProfileDel(
    val profileDao: ProfileRepository,
    val removeWallpaperProfile: WallpaperRemover,
    val hookExecutor: HookExecutor,
    val removeWallpaperFiles: WallpaperProfile,
) : CommandHandler<ProfileInfoDto> {
    /**
     * Shares its group with WallpaperProfileSet.
     */
    override val group = Group.WALLPAPER_PROFILE

    /**
     * Because of Single.defer, the profile source is read and the branch chosen each time the
     * result is subscribed, not when invoke is called.
     */
    override operator fun invoke(payload: ProfileInfoDto) = Single.defer(WallpaperProfileDelSupplier(this, payload))
}
