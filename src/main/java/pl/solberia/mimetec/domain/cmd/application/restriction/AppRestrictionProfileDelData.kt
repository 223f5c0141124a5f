/*
 * Payload for the delete command: the profile to drop and its restriction data.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import profile.model.ProfileDto

data class AppRestrictionProfileDelData(
    val profileData: ProfileDto,
    val restrictionData: AppRestrictionData
)
