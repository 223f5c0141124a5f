/*
 * After a restriction profile has been added, records its info with TASK source and then removes
 * the stored record for its profile data, in that order.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

internal class GeofencingRestrictionRunnable(@JvmField val owner: AppRestrictionReaction, @JvmField val payload: AppRestrictionProfileAddData) : Action {

    override fun run() {
        owner.profileDao.saveProfile(true, payload.profileData.info, ProfileSource.TASK)
        owner.profileDao.removeProfileRecord(payload.profileData)
    }
}
