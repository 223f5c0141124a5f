/*
 * Runs after KioskAddProcessor.process completes. It saves the profile info with TASK as its
 * source, then removes the profile record. A throw from the save leaves the record in place.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData

class KioskApplyAction(
    private val handler: KioskReactionHandler,
    private val item: KioskProfileAddData
) : Action {
    override fun run() {
        handler.profileDao.saveProfile(
            true,
            item.profileData.info,
            ProfileSource.TASK
        )
        handler.profileDao.removeProfileRecord(item.profileData)
    }

}
