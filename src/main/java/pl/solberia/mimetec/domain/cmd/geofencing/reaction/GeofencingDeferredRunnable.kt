package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Action
import profile.model.ProfileInfoDto
import sync.SyncContext

/** Runs the action selected by [branch] on [targetMe] with [targetCmd]. */
internal class GeofencingDeferredRunnable(@JvmField val branch: Int, @JvmField val targetMe: Any, @JvmField val targetCmd: Any) : Action {

    override fun run() {
        // Branch 0 stores the ProfileInfoDto through the wallpaper reaction. Any other branch
        // dismisses the given string in the sync repository.
        when (branch) {
         0 -> with(targetMe as WallpaperReaction) { (targetCmd as ProfileInfoDto)
    .let { t -> profileDao.addProfile(t) } }
        else -> with(targetMe as SyncContext) { (targetCmd as String)
    .let { t -> repo.dismiss(t) } }
        }
    }
}
