package pl.solberia.mimetec.domain.enroll

/**
 * One line of the enrollment log: when, which step, its error message and stack trace (both
 * null when the step did not fail); hide marks entries kept out of the shown list.
 */
data class EnrollLog(
    val date: String,
    val step: String,
    val error: String?,
    val hide: Boolean,
    val stackTrace: String?,
)
