/*
 * Identifies a profile by its UUID string and ProfileType.
 */
package certificates.dto

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

data class CertificateProfileIdentityDto(
    val uuid: String,
    val type: ProfileType
)
