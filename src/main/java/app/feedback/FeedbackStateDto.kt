/*
 * One state entry: key, integer severity, and nullable message and data.
 */
package app.feedback

data class FeedbackStateDto(
    val key: String,
    val severity: Int,
    val message: String?,
    val data: String?,
)
