/*
 * Deferred Action run after an Rx step completes, choosing its work by kind.
 */
package app.kiosk.data

import io.reactivex.rxjava3.functions.Action

/**
 * target and payload must match kind: KioskTaskSyncImpl with KioskStatusData for 0, and
 * WallpaperReaction with WallpaperProfileData otherwise, or the casts throw.
 */
class TaskRunnable(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : Action {

    // Kind 0 stores a kiosk status; any other kind applies a wallpaper profile.
    override fun run() {
        when (kind) {
            0 -> {
                val sync = target as KioskTaskSyncImpl;                val status = payload as pl.solberia.mimetec.domain.kiosk.KioskStatusData;                sync.repo.setStatus(status)
            }
            else -> {
                // Saves the profile with source TASK before removing its record, so a save that
                // throws leaves the record in place.
                val reaction = target as pl.solberia.mimetec.domain.cmd.geofencing.reaction.WallpaperReaction;                val wallpaper = payload as pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData;                reaction.profileDao.saveProfile(true, wallpaper.profileData.info, pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource.TASK);                reaction.profileDao.removeProfileRecord(wallpaper.profileData)
            }
        }
    }

}
