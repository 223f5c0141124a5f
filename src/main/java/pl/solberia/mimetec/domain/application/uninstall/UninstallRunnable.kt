/*
 * Runs one of three actions chosen by opCode and casts target and argument to the types each
 * branch needs. For 0 it removes the package's policy from the repository. For 1 it re-adds the
 * stored wallpaper profiles and saves a new one. For any other value it stores a status through
 * the synchronizer's status DAO.
 */
package pl.solberia.mimetec.domain.application.uninstall

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.WallpaperReaction2
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.mtp.MtpSynchronizer
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData

class UninstallRunnable(val opCode: Int, val target: Any, val argument: Any) : Action {

    override fun run() {
        when (opCode) {
            0 -> {
                val holder = target as ApplicationPolicyHolder
                val packageName = argument as String
                holder.applicationPolicyRepo.removePolicy(packageName)
            }
            1 -> {
                val reaction = target as WallpaperReaction2
                val data = argument as WallpaperProfileData
                // Each stored profile of type WALLPAPER goes back through addProfile with its own
                // info, and only then is the new data's info saved through the reaction.
                reaction.profileDao.getProfilesOfType(ProfileType.WALLPAPER)
                        .forEach({ it -> reaction.profileDao.addProfile(it.info) })
                reaction.saveProfileInfo(data.profileData.info)
            }
            else -> {
                val synchronizer = target as MtpSynchronizer
                val status = argument as Status
                // The status comes from argument unchanged, so opCode values of 2 and above all
                // reach this setter.
                synchronizer.databasePort.mtpStatusDao().setKnoxWarrantyStatus(status)
            }
        }
    }
}
