/*
 * Builds the Single that deletes a wallpaper profile, choosing the work from the stored source of
 * the wallpaper profile type. WallpaperProfileDel uses it directly and WallpaperProfileSetFlow
 * runs it before re-adding a profile. Both branches start their result from TaskOptions(true,
 * true, null).
 */
package pl.solberia.mimetec.domain.cmd.wallpaper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import profile.model.ProfileInfoDto
import domain.task.result.TaskOptions

/**
 * Holds the handler only to reach its collaborators; the payload supplies the id and type of the
 * record removed.
 */
class WallpaperProfileDelSupplier(
    private val del: WallpaperProfileDel,
    private val payload: ProfileInfoDto,
) : Supplier<Single<TaskOptions>> {
    /**
     * The when is an expression, so it must cover every ProfileSource value; a new value needs a
     * branch here.
     */
    override fun get(): Single<TaskOptions> =
        when (del.profileDao.getSource(ProfileType.WALLPAPER)) {
            // A missing source is treated like TASK: the wallpaper is removed, then withHooks gets
            // two ALWAYS hooks, one adding the payload's profile and one, created deferred,
            // executing the file removal, plus a SUCCESS hook removing the profile record by id
            // and type.
            null,
            ProfileSource.TASK,
            ->
                del.removeWallpaperProfile()
                    .andThen(Single.just(TaskOptions(true, true, null)))
                    .withHooks(
                        del.hookExecutor,
                        create(Hook.ALWAYS).also { it.setExecution { del.profileDao.addProfile(payload) } },
                        createDeferred(Hook.ALWAYS) { del.removeWallpaperFiles.execute() },
                        create(Hook.SUCCESS).also { it.setExecution { del.profileDao.removeProfile(payload.id, payload.type) } },
                    )
            // A GEOFENCING source skips the removal and all hooks; only the task's record goes, as
            // for a kiosk profile.
            ProfileSource.GEOFENCING ->
                Completable.fromAction { del.profileDao.removeProfile(payload.id, payload.type) }
                    .andThen(Single.just(TaskOptions(true, true, null)))
        }
}
