package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Action
import profile.model.ProfileInfoDto
import app.solberia.download.SolberiaSyncContext as SyncContext

/** Runs the action selected by [branch] on [targetMe] with [targetCmd]. */
internal class GeofencingDeferredRunnable(@JvmField val branch: Int, @JvmField val targetMe: Any, @JvmField val targetCmd: Any) : Action {

    override fun run() {
        // Branch 0 stores the ProfileInfoDto through the wallpaper reaction. Any other branch
        // stores the downloaded Solberia id (setRegistrationCode keeps it under solberiaId).
        when (branch) {
         0 -> with(targetMe as WallpaperReaction) { (targetCmd as ProfileInfoDto)
    .let { t -> profileDao.addProfile(t) } }
        else -> with(targetMe as SyncContext) { (targetCmd as String)
    .let { t -> repo.setRegistrationCode(t) } }
        }
    }
}
