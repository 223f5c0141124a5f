/*
 * Holds a nullable mcc and a nullable list of whitelisted mnc strings.
 */
package app.connectivity4

data class OperatorData (
    val mcc: String?,
    val mncWhitelist: List<String>?
)
