/*
 * Converts a stored message record into the domain MessageDto, replacing a null type or message
 * text with an empty string and copying the remaining fields.
 */
package mapping

import messages.model.MessageDialogData
import messages.model.MessageDto
import pl.solberia.mimetec.core.database.room.data.model.messages.RoomMessageData
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType

fun RoomMessageData.toDomainMessage(): MessageDto {
    return MessageDto(
        id = this.id,
        type = MessageType.fromValue(this.type.orEmpty()),
        msg = this.message.orEmpty(),
        date = this.date,
        dialogData = this.dialogData?.timeToReadSeconds?.let { MessageDialogData(timeToReadSeconds = it) },
        sound = this.sound,
        vibrate = this.vibrate,
        opened = this.opened
    )
}
