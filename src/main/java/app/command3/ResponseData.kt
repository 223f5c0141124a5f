/*
 * Describes one response keyed by uuid like RequestData; statusCode may be null, and errorMessage
 * defaults to null when omitted.
 */
package app.command3

data class ResponseData(
    val uuid: String,
    val statusCode: Int?,
    val method: String,
    val address: String,
    val headers: Map<String, String>,
    val statusMessage: String?,
    val body: String?,
    val bodySize: String?,
    val duration: Long,
    val errorMessage: String? = null
)
