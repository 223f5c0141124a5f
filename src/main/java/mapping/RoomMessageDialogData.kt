/*
 * Holds a nullable read time, in seconds, for message dialog data.
 */
package mapping

data class RoomMessageDialogData(
    val timeToReadSeconds: Int?
)
