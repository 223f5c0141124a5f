package pl.solberia.mimetec.domain.cmd.wallpaper

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.data.mtp.ProfileWallpaperCallable
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData

/**
 * The add of a wallpaper profile while a task already holds one: nothing is applied, and the
 * result names the profile to remove first, as the kiosk and app-rule adds report it. The name is
 * read at subscription (ProfileWallpaperCallable's kind 2, the first wallpaper profile's name).
 */
class ApplyWallpaperSupplier(
    private val owner: WallpaperProfileAdd,
    private val payload: WallpaperProfileData,
) : Supplier<Single<TaskOptions>> {
    override fun get(): Single<TaskOptions> =
        Single.fromCallable(ProfileWallpaperCallable(2, owner)).map { name ->
            TaskOptions(true, false, "This profile is unique. To add this profile remove profile $name")
        }
}
