package messages

import app.devicecontrol.DateTimeFormatter
import app.task.Task
import java.util.Date
import messages.model.MessageDialogData
import messages.model.MessageDto
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType
import pl.solberia.mimetec.data.messages.GsonMessageData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

class MessageCommand(
    val calendarApi: DateTimeFormatter,
) : CmdArgumentParser<Any, Any> {

    override val inputType: Class<GsonMessageData>
        get() = GsonMessageData::class.java

    override fun parse(input: Any, task: Task): Any {
        val messageData = input as GsonMessageData
        // Only the two commands in the companion are accepted, and any other cmd throws.
        return when (task.cmd) {
            ANDROID_ALARM_CMD -> buildMessage(task, messageData, MessageType.ALARM)
            ANDROID_MESSAGE_CMD -> buildMessage(task, messageData, MessageType.MESSAGE)
            else -> throw Exception("Invalid cmd!")
        }
    }

    fun buildMessage(
        task: Task,
        messageData: GsonMessageData,
        type: MessageType
    ): MessageDto {
        return MessageDto(
            id = task.id,
            type = type,
            msg = messageData.message!!,
            date = System.currentTimeMillis().let { Date(it) },
            dialogData = messageData.dialogData?.let { dialogData ->
               MessageDialogData(dialogData.timeToReadSeconds)
            },
            sound = messageData.sound,
            vibrate = messageData.vibrate,
            opened = false,
        )
    }

    companion object {
        private const val ANDROID_ALARM_CMD = "device.alarm"
        private const val ANDROID_MESSAGE_CMD = "device.message"
    }
}
