/*
 * Pairs a profile with its APN settings and exposes the profile's id.
 */
package apn.profile

import profile.model.ProfileDto

data class ApnProfileDto(
   val profileData: ProfileDto,
   val apnData: ApnDto
){
   val profileId = profileData.info.id
}
