/*
 * Pairs location profile data with a ProfileDto and exposes that profile's info.id as profileId.
 */
package app.dto

import profile.model.ProfileDto

data class LocationProfileAddDto(
    val locationProfileData: LocationProfileDto,
    val profileData: ProfileDto
) {
    /**
     * Declared in the body, so the data class's equals, hashCode, toString and copy leave it out,
     * though copy still recomputes it.
     */
    val profileId: Int

    init {
        this.profileId = profileData.info.id
    }
}
