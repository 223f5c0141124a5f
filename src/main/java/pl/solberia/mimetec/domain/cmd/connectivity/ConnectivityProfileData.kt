/*
 * Pairs optional connectivity data with a profile. profileId is read from the profile once at
 * construction and, as a body property, stays out of equals, hashCode and copy.
 */
package pl.solberia.mimetec.domain.cmd.connectivity

import profile.model.ProfileDto
import app.connectivity4.ConnectivityData

data class ConnectivityProfileData(
    val connectivity: ConnectivityData?,
    val profileData: ProfileDto
) {

    val profileId: Int = profileData.info.id
}
