package pl.solberia.mimetec.domain.cmd.wallpaper

import app.repository.ProfileRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileApplier
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData
import domain.task.result.TaskOptions
import sim.SimChangeSupplier

/**
 * Handles adding a wallpaper profile. The add flow is SimChangeSupplier's kind 1, the same one
 * WallpaperProfileSet runs (through WallpaperProfileAddMapper) after removing the old profile.
 */
class WallpaperProfileAdd(
    val applyWallpaperProfile: WallpaperProfileApplier,
    val profileDao: ProfileRepository,
    val hookExecutor: HookExecutor,
) : CommandHandler<WallpaperProfileData> {

    override val group = Group.WALLPAPER_PROFILE

    // Kind 1 of the shared supplier yields a Single<TaskOptions>; it is built on subscription.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(payload: WallpaperProfileData): Single<TaskOptions> =
        Single.defer(SimChangeSupplier(1, this, payload) as Supplier<Single<TaskOptions>>)

    /**
     * The add when no source holds a wallpaper profile: both wallpapers are applied (their
     * per-wallpaper results are not part of the task result, as in the geofencing reaction's
     * apply) and the hooks record the profile as the task's, applied or not, as the other profile
     * adds do. An error becomes a failed result with its message.
     */
    fun applyWallpaper(payload: WallpaperProfileData): Single<TaskOptions> =
        applyWallpaperProfile.apply(payload).ignoreElements()
            .andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorReturn { TaskOptions(true, false, it.message) }
            .withHooks(
                hookExecutor,
                create(Hook.SUCCESS).apply {
                    setExecution { profileDao.removeProfileRecord(payload.profileData) }
                },
                create(Hook.SUCCESS).apply {
                    setExecution { profileDao.saveProfile(true, payload.profileData.info, ProfileSource.TASK) }
                },
                create(Hook.FAILED).apply {
                    setExecution { profileDao.saveProfile(false, payload.profileData.info, ProfileSource.TASK) }
                },
            )
}
