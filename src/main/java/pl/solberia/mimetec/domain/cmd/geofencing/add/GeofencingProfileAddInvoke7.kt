/*
 * Saves the payload's profile info with source TASK and a leading flag of false, the counterpart
 * of GeofencingProfileAddInvoke3, which passes true.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

internal class GeofencingProfileAddInvoke7(
    private val owner: GeofencingProfileAdd,
    private val payload: GeofencingProfileAddData
) : Function0<Unit> {
    override operator fun invoke() {
        owner.profileDao.saveProfile(false, payload.profileData.profileInfo, ProfileSource.TASK)
    }
}
