/*
 * Action whose work depends on kind. With 0, owner and data are cast to KioskReaction and
 * KioskProfileAddData; with any other value, they are cast to SimSlotsSender and SimSlotsData.
 * Callers must pair kind with matching owner and data types, since the casts happen only in run.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData
import app.lorberen.SimSlotsData
import app.lorberen.SimSlotsSender

internal class SwitchRunnable constructor(
    val kind: Int,
    val owner: Any,
    val data: Any
) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                // Replaces every stored kiosk profile with the one from the payload
                val reaction = owner as KioskReaction
                val kioskData = data as KioskProfileAddData
                // Each stored kiosk profile is handed to addProfile before the payload's info is
                // saved.
                for (profile in reaction.profileDao.getProfilesOfType(ProfileType.KIOSK)) {
                    reaction.profileDao.addProfile(profile.info)
                }
                reaction.saveProfileInfo(kioskData.profileData.info)
            }
            else -> {
                // Every kind other than 0 lands here, for example 1 or -1.
                val sender = owner as SimSlotsSender
                val simSlotsData = data as SimSlotsData
                sender.repo.saveSimSlots(simSlotsData)
            }
        }
    }

}
