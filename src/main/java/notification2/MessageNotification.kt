/*
 * Message notification carrying the message data handed to NotificationTask.
 */
package notification2

import messages.model.MessageDto

internal data class MessageNotification(
    val messageData: MessageDto
) : Notification2()
