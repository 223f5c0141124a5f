/*
 * Holds a raw reaction type, phone number and message, each nullable.
 */
package app.mtp.mapping

data class RoomReactionData(
    val type: String?,
    val phoneNumber: String?,
    val message: String?,
)
