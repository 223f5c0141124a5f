package app.dispatch

import pl.solberia.mimetec.core.database.room.data.dal.SolberiaRoomDatabase

/**
 * What ActionRunnable's message branch (type 0) needs: the database holding the messages, to mark
 * one opened, and the reporter that then tells the server it was read.
 */
class MessageReadContext(
    val messageRepository: SolberiaRoomDatabase,
    val messageReporter: MessageReadReporter
)

/** Reports a message as read, by its id. */
fun interface MessageReadReporter {
    fun reportRead(messageId: Int)
}
