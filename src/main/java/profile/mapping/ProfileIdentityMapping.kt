/*
 * Maps a Gson certificate profile identity to its DTO, copying id into uuid and parsing the
 * serialized type string into a ProfileType.
 */
package profile.mapping

import certificates.dto.CertificateProfileIdentityDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.certificates.GsonCertificateProfileIdentity

fun GsonCertificateProfileIdentity.toProfileIdentity() = CertificateProfileIdentityDto(
    uuid = id,
    type = ProfileType.fromSerializedName(type)
)
