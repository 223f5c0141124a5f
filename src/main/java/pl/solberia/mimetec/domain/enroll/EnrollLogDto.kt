/*
 * Plain holder for one enroll log entry; every field is nullable.
 */
package pl.solberia.mimetec.domain.enroll

data class EnrollLogDto(
    val date: String?,
    val step: String?,
    val error: String?,
    val finished: Boolean?,
    val stackTrace: String?
)
