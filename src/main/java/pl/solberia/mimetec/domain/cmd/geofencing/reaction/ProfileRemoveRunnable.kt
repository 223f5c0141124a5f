/*
 * Action run after the contacts profile is removed; it passes the payload to the reaction's
 * ProfileRepository addProfile.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Action
import profile.model.ProfileInfoDto

internal class ProfileRemoveRunnable constructor(
    val reaction: ContactsReaction,
    val payload: ProfileInfoDto
) : Action {

    override fun run() {
        reaction.profileDao.addProfile(payload)
    }

}
