/*
 * Payload for the add-restriction-profile command.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import profile.model.ProfileDto

data class AppRestrictionProfileAddData(
    val profileData: ProfileDto,
    val restrictionData: AppRestrictionData,
    val serializedRestrictions: String
){
    /**
     * Computed once at construction; not part of equals, hashCode or copy.
     */
    val profileId = profileData.info.id
}
