/*
 * Runs one action chosen by branch. A target or payload of the wrong type makes the cast throw
 * ClassCastException.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData
import app.policy.LorbeRenPolicyDto
import app.lorberen.LorbeRenDependencies

/** Runs the notification selected by [branch] on [targetMe] with [targetCmd]. */
internal class GeofencingNotifyRunnable(@JvmField val branch: Int, @JvmField val targetMe: Any, @JvmField val targetCmd: Any) : Action {

    override fun run() {
        when (branch) {
         // Branch 0 saves the files profile id with GEOFENCING source. Other branches pin SIM slot
         // one, then slot two, for the same policy.
         0 -> (targetMe as GeofencingFilesProfile).let { me -> (targetCmd as FilesProfileAddData)
    .let { p1 -> me.profileDao.saveProfile(true, p1.profileData.id, ProfileSource.GEOFENCING)
    } }
        else -> (targetMe as LorbeRenDependencies).let { me -> (targetCmd as LorbeRenPolicyDto)
    .let { p1 -> me.handleLorbeRen.pinSimSlotOne(p1); me.handleLorbeRen.pinSimSlotTwo(p1)
    } }
        }
    }
}
