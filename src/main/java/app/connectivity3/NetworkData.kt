/*
 * Value holder for an mcc and mnc pair, compared by content.
 */
package app.connectivity3

data class NetworkData(
    val mcc: String,
    val mnc: String
)
