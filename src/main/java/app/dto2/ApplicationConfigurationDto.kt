/*
 * Bundles an application's configuration entries with the S/MIME certificates and certificate
 * profiles listed for its package.
 */
package app.dto2

import certificates.dto.CertificateProfileIdentityDto
import certificates.dto.CertificateSmimeDto

data class ApplicationConfigurationDto(
    val uuid: String,
    val packageName: String,
    val config: List<Entry>,
    val smimeCertificates: List<CertificateSmimeDto>,
    val certificateProfiles: List<CertificateProfileIdentityDto>,
)
