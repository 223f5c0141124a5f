/*
 * Links one URL to a certificate profile identity.
 */
package certificate.mapping

import certificates.dto.CertificateProfileIdentityDto

data class ValvoRioDto(
        val url: String,
        val profile: CertificateProfileIdentityDto
)
