/*
 * Pairs certificate content with an alias string.
 */
package certificates.dto

data class CertificateDto (
    val content: CertificateContentDto,
    val alias: String
)
