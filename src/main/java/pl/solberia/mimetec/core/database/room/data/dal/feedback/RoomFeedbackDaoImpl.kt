/*
 * Implements FeedbackStore by hand in the shape of Room's generated code. Each write wraps one
 * adapter call in its own transaction, which is rolled back if the adapter throws. all() reads the
 * feedback rows twice within one transaction. The first pass collects distinct package names as
 * keys of an ArrayMap, attachStates then fills each key's list with a single IN query over
 * feedback_state, and the second pass builds one relation per feedback row from those lists.
 */
package pl.solberia.mimetec.core.database.room.data.dal.feedback

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import android.database.Cursor

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.collection.ArrayMap
import pl.solberia.mimetec.core.database.room.data.dal.feedback.RoomFeedbackDao.FeedbackStore
import pl.solberia.mimetec.core.database.room.data.model.feedback.RoomFeedbackData
import pl.solberia.mimetec.core.database.room.data.model.feedback.RoomFeedbackStateData
import feedback.RoomFeedbackRelationData as FeedbackRelation

public class RoomFeedbackDaoImpl(
    __db: RoomDatabase,
) : FeedbackStore() {
  private val __db: RoomDatabase

  private val __insertAdapterOfRoomFeedbackData: FeedbackInsertAdapter

  private val __insertAdapterOfRoomFeedbackStateData: FeedbackStateInsertAdapter

  private val __deleteAdapterOfRoomFeedbackData: FeedbackDeleteAdapter

  init {
    this.__db = __db
    this.__insertAdapterOfRoomFeedbackData = FeedbackInsertAdapter(__db)
    this.__insertAdapterOfRoomFeedbackStateData = FeedbackStateInsertAdapter(__db)
    this.__deleteAdapterOfRoomFeedbackData = FeedbackDeleteAdapter(__db)
  }

  public override fun upsert(feedbackRoomData: RoomFeedbackData): Unit {
    // Throws if the calling thread is inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfRoomFeedbackData.insert(feedbackRoomData)
      // Marked successful only after insert returns; if insert throws, endTransaction below rolls
      // the write back.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun upsertState(feedbackStateRoomData: RoomFeedbackStateData): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfRoomFeedbackStateData.insert(feedbackStateRoomData)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(feedbackRoomData: RoomFeedbackData): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle returns the number of deleted rows, which is discarded, so deleting an absent
      // package name does nothing and reports nothing.
      __deleteAdapterOfRoomFeedbackData.handle(feedbackRoomData)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun all(): ArrayList<FeedbackRelation> {
    val _sql: String = "SELECT * FROM feedback"
    // Pooled statement with no arguments; release() in the inner finally returns it.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _cursor: Cursor = query(__db, _statement, true)
      try {
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "package_name")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
        // Maps each distinct non-null package name to an empty list for attachStates to fill.
        val _collectionFeedbackState: ArrayMap<String, ArrayList<RoomFeedbackStateData>> = ArrayMap<String, ArrayList<RoomFeedbackStateData>>()
        while (_cursor.moveToNext()) {
          val _tmpKey: String?
          if (_cursor.isNull(_columnIndexOfPackageName)) {
            _tmpKey = null
          } else {
            _tmpKey = _cursor.getString(_columnIndexOfPackageName)
          }
          if (_tmpKey != null) {
            // A repeated package name keeps one entry, so feedback rows with the same name would
            // share one list.
            if (!_collectionFeedbackState.containsKey(_tmpKey)) {
              _collectionFeedbackState.put(_tmpKey, ArrayList<RoomFeedbackStateData>())
            }
          }
        }
        // Rewinds to before the first row so the second loop sees every row again.
        _cursor.moveToPosition(-1)
        // Runs inside the same transaction, so the states read belong to the feedback rows just
        // scanned.
        attachStates(_collectionFeedbackState)
        val _result: ArrayList<FeedbackRelation> = ArrayList<FeedbackRelation>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: FeedbackRelation
          val _tmpFeedback: RoomFeedbackData
          val _tmpPackageName: String?
          if (_cursor.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null
          } else {
            _tmpPackageName = _cursor.getString(_columnIndexOfPackageName)
          }
          val _tmpUuid: String?
          if (_cursor.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null
          } else {
            _tmpUuid = _cursor.getString(_columnIndexOfUuid)
          }
          // Both columns must be non-null here; a NULL in either throws NullPointerException.
          _tmpFeedback = RoomFeedbackData(_tmpPackageName!!,_tmpUuid!!)
          val _tmpStatesCollection: ArrayList<RoomFeedbackStateData>?
          val _tmpKey_1: String?
          if (_cursor.isNull(_columnIndexOfPackageName)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _cursor.getString(_columnIndexOfPackageName)
          }
          // A row with a package name takes the list filled for it, and a row without one gets a
          // fresh empty list.
          if (_tmpKey_1 != null) {
            _tmpStatesCollection = _collectionFeedbackState.get(_tmpKey_1)
          } else {
            _tmpStatesCollection = ArrayList<RoomFeedbackStateData>()
          }
          _item = FeedbackRelation(_tmpFeedback,_tmpStatesCollection!!)
          _result.add(_item)
        }
        // Committed before returning; the inner finally then closes the cursor and frees the
        // statement, and the outer one ends the transaction.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Fills the map's lists in place with the states whose package_name equals their key; keys
   * without states keep empty lists.
   */
  fun attachStates(_map: ArrayMap<String, ArrayList<RoomFeedbackStateData>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to look up, and an empty IN () list is never built.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // 999 is SQLite's long-standing default cap on bound parameters; recursiveFetchArrayMap splits
    // the map into chunks of at most that size, calls this method for each and merges the filled
    // lists back, so 2500 keys become batches of 999, 999 and 502.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { attachStates(it) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`package_name`,`key`,`severity`,`message`,`data` FROM `feedback_state` WHERE `package_name` IN (")
    val _inputSize: Int = _map.size
    // One placeholder per key, so three keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    // Bind positions start at 1 and follow the key set's iteration order, one per placeholder.
    var _argIndex: Int = 1
    for (_item: String? in __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false)
    try {
      // If the result has no package_name column, the lists stay as they are, and the finally
      // still closes the cursor.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "package_name")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the column order of the SELECT built above, so changing one
      // means changing the other.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfPackageName: Int = 1
      val _cursorIndexOfKey: Int = 2
      val _cursorIndexOfSeverity: Int = 3
      val _cursorIndexOfMessage: Int = 4
      val _cursorIndexOfData: Int = 5
      while (_cursor.moveToNext()) {
        val _tmpKey: String?
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex)
        }
        if (_tmpKey != null) {
          // Rows whose package name has no entry in the map are skipped.
          val _tmpRelation: ArrayList<RoomFeedbackStateData>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item_1: RoomFeedbackStateData
            val _tmpStateId: Int
            _tmpStateId = _cursor.getInt(_cursorIndexOfId)
            val _tmpPackageName: String?
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            }
            val _tmpKey_1: String?
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey_1 = null
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfKey)
            }
            val _tmpSeverity: Int
            _tmpSeverity = _cursor.getInt(_cursorIndexOfSeverity)
            val _tmpMessage: String?
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
            }
            val _tmpData: String?
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData)
            }
            // Package name and key must be non-null, while message and data may be null.
            _item_1 = RoomFeedbackStateData(_tmpStateId,_tmpSeverity,_tmpPackageName!!,_tmpKey_1!!,_tmpMessage,_tmpData)
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _cursor.close()
    }
  }
}
