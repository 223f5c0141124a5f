package pl.solberia.mimetec.core.database.room.data.dal.messages

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.repository.GeofenceStore
import mapping.RoomMessageDialogData
import mapping.toDomainMessage
import messages.model.MessageDto
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.messages.RoomMessageData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager

class RoomMessageDao(private val room: RoomDatabaseManager) : GeofenceStore {
    /**
     * The index is passed straight through as a message id, and the message is marked opened
     * rather than deleted, so it drops out of getCurrentZone and size but stays in getAllZones.
     */
    override fun removeAt(index: Int) {
        dao.markOpened(index)
    }

    /**
     * Returns the oldest unopened message that has dialog data, or null when none is left.
     */
    override fun getCurrentZone(): MessageDto? {
        val firstUnopened = dao.getFirstUnopened()
        return firstUnopened?.toDomainMessage()
    }

    override fun getAllZones(): ArrayList<MessageDto> =
        dao.getAll().map { it.toDomainMessage() } as ArrayList<MessageDto>

    /**
     * Counts only unopened messages with dialog data, not all rows.
     */
    override fun size(): Int {
        return dao.getDialogUnreadCount()
    }

    /**
     * Saving a message whose id already exists replaces that row; without dialogData the message
     * is never returned by getCurrentZone.
     */
    override fun addZone(data: MessageDto) {
        dao.saveMessage(
            RoomMessageData(
                id = data.messageId,
                type = data.type.value,
                message = data.msg,
                date = data.date,
                dialogData = data.dialogData?.let { it1 ->
                    RoomMessageDialogData(
                        timeToReadSeconds = it1.timeToReadSeconds
                    )
                },
                sound = data.sound,
                vibrate = data.vibrate,
                opened = data.opened,
            )
        )
    }

    override fun getZone(index: Int): MessageDto? {
        val message = dao.getMessage(index)
        return message?.toDomainMessage()
    }

    /**
     * Each id is deleted in its own transaction, so a failure part way leaves earlier deletions in
     * place; with no arguments nothing runs.
     */
    override fun deleteMessages(vararg messages: MessageDto) {
        messages.forEach { dao.deleteMessage(it.messageId) }
    }

    /**
     * Returns the count of all unopened messages, not a time value.
     */
    override fun getZoneTimestamp(): Long {
        return dao.getUnreadCount()
    }

    /**
     * Resolved on first use; if roomDatabase is null the exception is thrown, and since lazy does
     * not cache a failed initializer, the next call tries again.
     */
    private val dao: MessageQueries by lazy {
        room.roomDatabase?.messageDao() ?: throw RoomNotInitializedException.INSTANCE
    }

    @Dao
    interface MessageQueries {
        @Query("SELECT * FROM message")
        fun getAll(): ArrayList<RoomMessageData>

        @Query("SELECT * FROM message WHERE id = :id")
        fun getMessage(id: Int): RoomMessageData?

        @Query("SELECT * FROM message WHERE dialog_time_to_read_seconds IS NOT NULL AND opened = 0 ORDER BY date ASC")
        fun getFirstUnopened(): RoomMessageData?

        @Query("DELETE FROM message WHERE id = :messageId")
        fun deleteMessage(messageId: Int)

        @Query("UPDATE message SET opened = 1 WHERE id = :messageId")
        fun markOpened(messageId: Int)

        @Query("SELECT COUNT(*) FROM message WHERE opened = 0")
        fun getUnreadCount(): Long

        @Query("SELECT COUNT(*) FROM message WHERE dialog_time_to_read_seconds IS NOT NULL and opened = 0")
        fun getDialogUnreadCount(): Int

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun saveMessage(dict: RoomMessageData)
    }
}
