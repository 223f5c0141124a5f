/*
 * Describes one request keyed by uuid; the body and its size, kept as text, may be null.
 */
package app.command3

data class RequestData(
    val uuid: String,
    val method: String,
    val address: String,
    val headers: Map<String, String>,
    val body: String?,
    val bodySize: String?,
)
