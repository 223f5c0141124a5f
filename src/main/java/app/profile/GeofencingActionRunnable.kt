/*
 * RxJava Action whose construction integer chooses the effect. With 0 the String payload is saved
 * as the location name in a SyncRepository's local store. Any other value saves the profile
 * carried by an AppRestrictionProfileAddData through an AppRestrictionProfileReaction's DAO,
 * tagged with the geofencing source.
 */
package app.profile

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.AppRestrictionProfileReaction

public class GeofencingActionRunnable(private val _id: Int, private val store: Any, private val payload: Any) : Action {
    override fun run() {
        when (_id) {
            0 -> (store as SyncRepository).localDao.setLocationName(payload as String)
            else -> (store as AppRestrictionProfileReaction).profileDao
                .saveProfile(true, (payload as AppRestrictionProfileAddData).profileData.profile, ProfileSource.GEOFENCING)
        }
    }
}
