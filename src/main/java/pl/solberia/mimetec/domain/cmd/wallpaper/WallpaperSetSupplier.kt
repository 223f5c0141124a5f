/*
 * Builds one of two deferred results selected by the type code: 0 yields the wallpaper-profile set
 * Single for a WallpaperProfileSet owner, any other code yields a Completable-style result for a
 * LockTask owner with a DeviceOwnerLockTaskManager argument. Owner and arg are untyped, so callers
 * must pair each code with matching objects or the casts throw ClassCastException, and callers
 * cast the Any result back to the type they expect.
 */
package pl.solberia.mimetec.domain.cmd.wallpaper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaEventRunnable
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaRunnable
import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData
import domain.task.result.TaskOptions

class WallpaperSetSupplier(private val type: Int, private val owner: Any, private val arg: Any) : Supplier<Any> {

    override fun get(): Any = when (type) {
        // The bare cast on the next line smart-casts owner, so later lines use its profileDao
        // without another cast.
        0 -> {
            (owner as WallpaperProfileSet)
            val payload = arg as WallpaperProfileData
            // Same source-based choice as the delete supplier: null or TASK runs the full set
            // flow, deferred so its active check happens on subscription.
            when (owner.profileDao.getSource(ProfileType.WALLPAPER)) {
                null,
                ProfileSource.TASK,
                -> WallpaperProfileSetFlow(owner, payload).let { Single.defer(it) }
                ProfileSource.GEOFENCING ->
                    // As in the add commands, only the stored profile record is removed.
                    Completable.fromAction { owner.profileDao.removeProfileRecord(payload.profileData) }
                        .andThen(Single.just(TaskOptions(true, true, null)))
            }
        }
        else -> {
            // Every code other than 0 lands here, so 1 and -1 both take this branch.
            val task = owner as LockTask
            val manager = arg as DeviceOwnerLockTaskManager
            // Lock tasks without a case complete at once and do nothing.
            when (task) {
                LockTask.LOST_MODE -> Completable.fromAction(PelleTiaRunnable(1, manager.pelleTia))
                LockTask.LOCATION_ENFORCE -> manager.meltaTra.viewApi.disableSupportFlow()
                LockTask.KIOSK_MODE -> Completable.fromAction(PelleTiaEventRunnable(1, manager.kiosk))
                else -> Completable.complete()
            }
        }
    }
}
