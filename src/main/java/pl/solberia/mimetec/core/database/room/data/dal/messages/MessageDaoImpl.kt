/*
 * Stores, updates and reads rows of the message table through Room, implementing the
 * MessageQueries contract that RoomMessageDao calls. Writes go through one insertion adapter and
 * two shared statements, all built once in the constructor. Each write runs in its own transaction
 * and hands its shared statement back in a finally block. Reads acquire a RoomSQLiteQuery, walk a
 * cursor and rebuild RoomMessageData field by field, closing the cursor and releasing the query
 * even when mapping throws. Booleans are stored as 1 or 0, dates as epoch milliseconds, and the
 * optional dialog data is flattened into the single dialog_time_to_read_seconds column.
 */
package pl.solberia.mimetec.core.database.room.data.dal.messages

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import converters.DateConverter
import mapping.RoomMessageDialogData
import pl.solberia.mimetec.core.database.room.data.model.messages.RoomMessageData
import java.util.Date

@Suppress("CAST_NEVER_SUCCEEDS")
class MessageDaoImpl(__db: RoomDatabase) : RoomMessageDao.MessageQueries {
  /**
   * Cached converter, filled on the first call to __dateConverter() and reused after that; reads
   * and writes of it go through that method's lock.
   */
  private var __dateConverter: DateConverter? = null

  private val __db: RoomDatabase

  /**
   * Built once and reused by every saveMessage call; it binds one entity per insert.
   */
  private val __insertionAdapterOfRoomMessageData: EntityInsertionAdapter<RoomMessageData>

  /**
   * Shared statement reused across calls; every acquire must be paired with a release so a later
   * call can take it again.
   */
  private val __preparedStmtOfDeleteMessage: SharedSQLiteStatement

  private val __preparedStmtOfMarkOpened: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfRoomMessageData = object : EntityInsertionAdapter<RoomMessageData>(__db) {
      // OR REPLACE makes a save with an existing id overwrite the whole row, so saving message 5
      // twice leaves one row holding the second values. The placeholder order here must match the
      // bind indexes below.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `message` (`id`,`type`,`message`,`date`,`opened`,`sound`,`vibrate`,`dialog_time_to_read_seconds`) VALUES (?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: RoomMessageData) {
        statement.bindLong(1, entity.id.toLong())
        // Nullable text columns get an explicit NULL bind, which the readers turn back into a null
        // field.
        if (entity.type == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.type)
        }
        if (entity.message == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.message)
        }
        __dateConverter()
        // The date is written as milliseconds since the epoch and read back in the getters with
        // Date(long).
        statement.bindLong(4, entity.date.time)
        // Booleans become 1 or 0; readers treat any nonzero value as true.
        val _tmp_1: Int = if (entity.opened) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.sound) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.vibrate) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        // A missing dialogData and a dialogData whose timeToReadSeconds is null both bind NULL, so
        // once stored the two cases cannot be told apart and both read back as a null dialogData.
        if (entity.dialogData != null) {
          if (entity.dialogData.timeToReadSeconds == null) {
            statement.bindNull(8)
          } else {
            statement.bindLong(8, entity.dialogData.timeToReadSeconds.toLong())
          }
        } else {
          statement.bindNull(8)
        }
      }
    }
    this.__preparedStmtOfDeleteMessage = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM message WHERE id = ?"
    }
    this.__preparedStmtOfMarkOpened = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE message SET opened = 1 WHERE id = ?"
    }
  }

  /**
   * Wraps the single insert in a transaction; if insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back.
   */
  public override fun saveMessage(dict: RoomMessageData): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfRoomMessageData.insert(dict)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteMessage(messageId: Int): Unit {
    __db.assertNotSuspendingTransaction()
    // The id is bound before the transaction starts, and the outer finally returns the statement
    // even if beginTransaction or the delete throws. Deleting an id that is not present changes no
    // rows and raises nothing.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteMessage.acquire()
    _stmt.bindLong(1, messageId.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteMessage.release(_stmt)
    }
  }

  /**
   * Sets opened to 1 for one id; a repeat call or an unknown id changes nothing further.
   */
  public override fun markOpened(messageId: Int): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfMarkOpened.acquire()
    _stmt.bindLong(1, messageId.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfMarkOpened.release(_stmt)
    }
  }

  /**
   * Returns every row in whatever order SQLite yields them, since the query has no ORDER BY; an
   * empty table gives an empty list.
   */
  public override fun getAll(): ArrayList<RoomMessageData> {
    val _sql: String = "SELECT * FROM message"
    // The query has no placeholders, so it is acquired with zero bind slots; the finally below
    // releases it.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws before
      // any row is read.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_cursor, "message")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfOpened: Int = getColumnIndexOrThrow(_cursor, "opened")
      val _cursorIndexOfSound: Int = getColumnIndexOrThrow(_cursor, "sound")
      val _cursorIndexOfVibrate: Int = getColumnIndexOrThrow(_cursor, "vibrate")
      val _cursorIndexOfTimeToReadSeconds: Int =
          getColumnIndexOrThrow(_cursor, "dialog_time_to_read_seconds")
      // Sized from the row count so the list does not have to grow while it fills.
      val _result: ArrayList<RoomMessageData> = ArrayList<RoomMessageData>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: RoomMessageData
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        val _tmpMessage: String?
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
        }
        val _tmp_1: Long
        _tmp_1 = _cursor.getLong(_cursorIndexOfDate)
        __dateConverter()
        val _tmpDate: Date = Date(_tmp_1)
        val _tmpOpened: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfOpened)
        _tmpOpened = _tmp_2 != 0
        val _tmpSound: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfSound)
        _tmpSound = _tmp_3 != 0
        val _tmpVibrate: Boolean
        val _tmp_4: Int
        _tmp_4 = _cursor.getInt(_cursorIndexOfVibrate)
        _tmpVibrate = _tmp_4 != 0
        val _tmpDialogData: RoomMessageDialogData?
        if (!(_cursor.isNull(_cursorIndexOfTimeToReadSeconds))) {
          val _tmpTimeToReadSeconds: Int?
          if (_cursor.isNull(_cursorIndexOfTimeToReadSeconds)) {
            _tmpTimeToReadSeconds = null
          } else {
            _tmpTimeToReadSeconds = _cursor.getInt(_cursorIndexOfTimeToReadSeconds)
          }
          _tmpDialogData = RoomMessageDialogData(_tmpTimeToReadSeconds)
        } else {
          _tmpDialogData = null
        }
        _item =
            RoomMessageData(_tmpId,_tmpType,_tmpMessage,_tmpDate,_tmpOpened,_tmpSound,_tmpVibrate,_tmpDialogData)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Looks up rows by id; with no match the cursor is empty and null is returned.
   */
  public override fun getMessage(id: Int): RoomMessageData? {
    val _sql: String = "SELECT * FROM message WHERE id = ?"
    // One bind slot, filled with the id for the single placeholder.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_cursor, "message")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfOpened: Int = getColumnIndexOrThrow(_cursor, "opened")
      val _cursorIndexOfSound: Int = getColumnIndexOrThrow(_cursor, "sound")
      val _cursorIndexOfVibrate: Int = getColumnIndexOrThrow(_cursor, "vibrate")
      val _cursorIndexOfTimeToReadSeconds: Int =
          getColumnIndexOrThrow(_cursor, "dialog_time_to_read_seconds")
      val _result: RoomMessageData?
      if (_cursor.moveToFirst()) {
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        val _tmpMessage: String?
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
        }
        val _tmp: Long
        _tmp = _cursor.getLong(_cursorIndexOfDate)
        __dateConverter()
        val _tmpDate: Date = Date(_tmp)
        val _tmpOpened: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpened)
        _tmpOpened = _tmp_1 != 0
        val _tmpSound: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfSound)
        _tmpSound = _tmp_2 != 0
        val _tmpVibrate: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfVibrate)
        _tmpVibrate = _tmp_3 != 0
        val _tmpDialogData: RoomMessageDialogData?
        if (!(_cursor.isNull(_cursorIndexOfTimeToReadSeconds))) {
          val _tmpTimeToReadSeconds: Int?
          if (_cursor.isNull(_cursorIndexOfTimeToReadSeconds)) {
            _tmpTimeToReadSeconds = null
          } else {
            _tmpTimeToReadSeconds = _cursor.getInt(_cursorIndexOfTimeToReadSeconds)
          }
          _tmpDialogData = RoomMessageDialogData(_tmpTimeToReadSeconds)
        } else {
          _tmpDialogData = null
        }
        _result =
            RoomMessageData(_tmpId,_tmpType,_tmpMessage,_tmpDate,_tmpOpened,_tmpSound,_tmpVibrate,_tmpDialogData)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Picks the oldest unopened message that carries dialog data: with two such rows dated 10:00 and
   * 09:00, the 09:00 row is returned. Messages with a NULL dialog_time_to_read_seconds never
   * qualify here.
   */
  public override fun getFirstUnopened(): RoomMessageData? {
    val _sql: String =
        "SELECT * FROM message WHERE dialog_time_to_read_seconds IS NOT NULL AND opened = 0 ORDER BY date ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_cursor, "message")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfOpened: Int = getColumnIndexOrThrow(_cursor, "opened")
      val _cursorIndexOfSound: Int = getColumnIndexOrThrow(_cursor, "sound")
      val _cursorIndexOfVibrate: Int = getColumnIndexOrThrow(_cursor, "vibrate")
      val _cursorIndexOfTimeToReadSeconds: Int =
          getColumnIndexOrThrow(_cursor, "dialog_time_to_read_seconds")
      val _result: RoomMessageData?
      if (_cursor.moveToFirst()) {
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        val _tmpMessage: String?
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
        }
        val _tmp: Long
        _tmp = _cursor.getLong(_cursorIndexOfDate)
        __dateConverter()
        val _tmpDate: Date = Date(_tmp)
        val _tmpOpened: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpened)
        _tmpOpened = _tmp_1 != 0
        val _tmpSound: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfSound)
        _tmpSound = _tmp_2 != 0
        val _tmpVibrate: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfVibrate)
        _tmpVibrate = _tmp_3 != 0
        val _tmpDialogData: RoomMessageDialogData?
        if (!(_cursor.isNull(_cursorIndexOfTimeToReadSeconds))) {
          val _tmpTimeToReadSeconds: Int?
          if (_cursor.isNull(_cursorIndexOfTimeToReadSeconds)) {
            _tmpTimeToReadSeconds = null
          } else {
            _tmpTimeToReadSeconds = _cursor.getInt(_cursorIndexOfTimeToReadSeconds)
          }
          _tmpDialogData = RoomMessageDialogData(_tmpTimeToReadSeconds)
        } else {
          _tmpDialogData = null
        }
        _result =
            RoomMessageData(_tmpId,_tmpType,_tmpMessage,_tmpDate,_tmpOpened,_tmpSound,_tmpVibrate,_tmpDialogData)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Counts every unopened message, with or without dialog data, unlike getDialogUnreadCount.
   */
  public override fun getUnreadCount(): Long {
    var _result: Long = 0
    val _sql: String = "SELECT COUNT(*) FROM message WHERE opened = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      // The 0 default is returned only if the cursor has no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Counts only unopened messages that have a read time, the same filter getFirstUnopened uses, so
   * at the time of the call a nonzero count means that method would return a row.
   */
  public override fun getDialogUnreadCount(): Int {
    var _result: Int = 0
    val _sql: String =
        "SELECT COUNT(*) FROM message WHERE dialog_time_to_read_seconds IS NOT NULL and opened = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  // Dates are stored as epoch milliseconds; the converter is resolved before each conversion.
  @Synchronized
  private fun __dateConverter(): DateConverter {
    // The null check and the store run under the method's lock, so concurrent callers cannot both
    // fetch and assign the converter.
    if (__dateConverter == null) {
      __dateConverter = __db.getTypeConverter(DateConverter::class.java) as DateConverter
    }
    return __dateConverter!!
  }
}
