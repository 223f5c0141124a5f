/*
 * Saves the payload's profile info with the flag set to true and GEOFENCING as its source.
 * ContactsRevokeSupplier runs this only after importProfile completes, so a failed import saves
 * nothing.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import contacts.ContactsProfileAddDto
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

class ContactsApplyAction(
    private val handler: ContactsReactionHandler,
    private val payload: ContactsProfileAddDto
) : Action {

    override fun run() {
        handler.profileDao.saveProfile(
            true,
            payload.profileData.info,
            ProfileSource.GEOFENCING
        )
    }

}
