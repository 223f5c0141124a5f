/*
 * Holds optional CA and user profile identities, and either one may be null.
 */
package certificates.dto

data class CertificateProfilesDto (
    val ca: CertificateProfileIdentityDto?,
    val user: CertificateProfileIdentityDto?
)
