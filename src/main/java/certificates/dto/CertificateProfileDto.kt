/*
 * Bundles a profile with a certificate, and reads profileVersion from the profile's info id once,
 * at construction.
 */
package certificates.dto

import profile.model.ProfileDto

data class CertificateProfileDto (
    val profile: ProfileDto,
    val cert: CertificateDto
) {
    val profileVersion: Int = profile.info.id
}
