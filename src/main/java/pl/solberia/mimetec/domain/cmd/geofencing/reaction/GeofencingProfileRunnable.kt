/*
 * Action that tells the contacts reaction's ProfileRepository to update the payload's profile
 * source with GEOFENCING; it is used when the sources still include TASK.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import profile.model.ProfileInfoDto

internal class GeofencingProfileRunnable constructor(
    val reaction: ContactsReaction,
    val payload: ProfileInfoDto
) : Action {

    override fun run() {
        reaction.profileDao.updateProfileSource(payload, ProfileSource.GEOFENCING)
    }

}
