/*
 * Saves the payload's profile info to the owner's profileDao with source TASK and a leading flag
 * of true; GeofencingProfileAddInvoke7 passes false.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

internal class GeofencingProfileAddInvoke3(
    private val owner: GeofencingProfileAdd,
    private val payload: GeofencingProfileAddData
) : Function0<Unit> {
    override operator fun invoke() {
        owner.profileDao.saveProfile(true, payload.profileData.profileInfo, ProfileSource.TASK)
    }
}
