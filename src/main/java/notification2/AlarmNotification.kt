/*
 * Alarm notification carrying the message data passed to showAlarm.
 */
package notification2

import messages.model.MessageDto

internal data class AlarmNotification(
    val messageData: MessageDto
) : Notification2()
