/*
 * Points to a downloadable resource with its checksum and optional credentials.
 */
package app.dto2

data class ExternalResourceDto(
    val url: String,
    val checksum: String,
    val authorization: AuthorizationDto?
)
