/*
 * Identifies a failed request by uuid, address and method; the error message may be null.
 */
package app.command3

data class ErrorResponseData(
    val uuid: String,
    val address: String,
    val method: String,
    val errorMessage: String?
)
