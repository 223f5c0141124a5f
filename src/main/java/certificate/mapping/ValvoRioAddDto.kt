/*
 * Pairs a profile with its configuration and caches the profile's id at construction.
 */
package certificate.mapping

import profile.model.ProfileDto

data class ValvoRioAddDto(
        val profileData: ProfileDto,
        val configuration: ValvoRioConfigurationDto
) {
    val profileId = profileData.info.id
}
