package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import geofence.GeofenceDependencies
import io.reactivex.rxjava3.functions.Action
import kme.KMEConfig
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import app.policy.LorbeRenPolicyDto
import app.lorberen.LorbeRenDependencies

/** Runs the side effect selected by [branch] on [targetMe] with [targetCmd]. */
internal class GeofencingSideEffectRunnable(@JvmField val branch: Int, @JvmField val targetMe: Any, @JvmField val targetCmd: Any) : Action {

    override fun run() {
        // Branch 0 marks a files profile as geofencing-sourced, 1 applies a SIM pinning policy,
        // and any other value stores the KME server address. Targets that do not match the branch make
        // the casts throw.
        when (branch) {
         0 -> (targetMe as GeofencingFilesProfile).let { me -> (targetCmd as pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData)
    .let { p1 -> me.profileDao.replaceSource(p1.profileData.id, ProfileSource.GEOFENCING)
    } }
         1 -> (targetMe as LorbeRenDependencies).let { me -> (targetCmd as LorbeRenPolicyDto)
    .let { p1 -> me.handleLorbeRen.pinSimSlotOne(p1); me.handleLorbeRen.pinSimSlotTwo(p1)
    } }
        else -> (targetMe as GeofenceDependencies).let { me -> (targetCmd as KMEConfig)
    .let { p1 -> me.sender.setServerAddress(p1.customData.serverAddress)
    } }
        }
    }
}
