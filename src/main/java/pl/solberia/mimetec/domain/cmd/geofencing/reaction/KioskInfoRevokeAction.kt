/*
 * Re-adds the given profile info through the repository. KioskReactionHandler runs this right
 * after the kiosk is disabled.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Action
import profile.model.ProfileInfoDto

class KioskInfoRevokeAction(
    private val handler: KioskReactionHandler,
    private val info: ProfileInfoDto
) : Action {
    override fun run() {
        handler.profileDao.addProfile(info)
    }

}
