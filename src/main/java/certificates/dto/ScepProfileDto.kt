/*
 * Same shape as CertificateProfileDto, with profileVersion read from the profile's info id.
 */
package certificates.dto

import profile.model.ProfileDto

data class ScepProfileDto(
    val profile: ProfileDto,
    val cert: CertificateDto,
) {
    val profileVersion: Int = profile.info.id
}
