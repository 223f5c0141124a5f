/*
 * Holds a raw action type string and a string list, both nullable.
 */
package app.mtp.mapping

data class RoomMtpActionData(
    val type: String?,
    val list: List<String>?
)
