/*
 * Carries the read time, in seconds, for a message dialog.
 */
package messages.model

data class MessageDialogData(
        val timeToReadSeconds: Int
)
