/*
 * Reads and writes the mtp table and its mtp_network_config child rows through Room, wrapping each
 * write in its own transaction. findAction collects the pk of every matching mtp row, loads all
 * child rows for those keys in one batched query through fillNetworkConfigs, and then builds a
 * RoomMtpRelationData from the first row. The action_list and mac_addresses lists are stored as
 * JSON text and converted in both directions by one GsonListParser that is fetched lazily and then
 * cached. insertAll runs the base class's insertAll inside one transaction, so everything it
 * writes commits or rolls back together.
 */
package pl.solberia.mimetec.core.database.room.`data`.dal.mtp

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.collection.LongSparseArray
import json.GsonListParser
import app.mtp.mapping.RoomMtpActionData
import app.mtp.mapping.RoomMtpRelationData
import app.mtp.mapping.RoomReactionData
import pl.solberia.mimetec.core.database.room.`data`.model.mtp.RoomMtpData
import pl.solberia.mimetec.core.database.room.`data`.model.mtp.RoomMtpNetworkConfigData
import profile.MtpProfileDto
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Casts of LongSparseArray.get results to ArrayList<RoomMtpNetworkConfigData>? are unchecked.
 */
@Suppress("UNCHECKED_CAST")
public class RoomMtpDaoImpl(
  public val __db: RoomDatabase,
) : RoomMtpDao.RoomMtpDaoBase() {
  /**
   * Uses INSERT OR REPLACE, and nullif turns a pk of 0 into NULL so that SQLite assigns a new
   * rowid instead of storing 0.
   */
  private val __mtpInsertionAdapter: MtpInsertionAdapter =
      MtpInsertionAdapter(__db)

  private val __networkConfigInsertionAdapter: MtpNetworkConfigInsertionAdapter =
      MtpNetworkConfigInsertionAdapter(__db)

  /**
   * Shared statement that is acquired and released on each call so the compiled DELETE can be
   * reused.
   */
  private val __deleteAllStatement: MtpDeleteAllStatement = MtpDeleteAllStatement(__db)

  /**
   * Stays null until __getListConverter first fetches the converter from the database.
   */
  private var listConverter: GsonListParser? = null

  /**
   * Removes every mtp row in one transaction; the outer finally releases the statement even when
   * the delete or the commit throws.
   */
  public override fun clear(): Unit {
    // Room check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __deleteAllStatement.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __deleteAllStatement.release(_stmt)
    }
  }

  /**
   * In SQL, "action_type = NULL" is never true, so a null actionType matches no row and the method
   * returns null. When several rows match, only the first becomes the result, although child rows
   * are loaded for all of them.
   */
  public override fun findAction(actionType: String?): RoomMtpRelationData? {
    val _sql: String = "SELECT * FROM mtp WHERE action_type = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (actionType == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, actionType)
    }
    __db.assertNotSuspendingTransaction()
    // The parent query and the child query in fillNetworkConfigs run in one transaction, so both
    // read the same state of the database.
    __db.beginTransaction()
    try {
      val _cursor: Cursor = query(__db, _statement, true)
      try {
        val _cursorIndexOfPk: Int = getColumnIndexOrThrow(_cursor, "pk")
        val _cursorIndexOfActionType: Int = getColumnIndexOrThrow(_cursor,
            "action_type")
        val _cursorIndexOfActionList: Int = getColumnIndexOrThrow(_cursor,
            "action_list")
        val _cursorIndexOfReactionType: Int = getColumnIndexOrThrow(_cursor,
            "reaction_type")
        val _cursorIndexOfReactionPhoneNumber: Int = getColumnIndexOrThrow(_cursor,
            "reaction_phone_number")
        val _cursorIndexOfReactionMessage: Int = getColumnIndexOrThrow(_cursor,
            "reaction_message")
        val _collectionMtpNetworkConfig: LongSparseArray<ArrayList<RoomMtpNetworkConfigData>> =
            LongSparseArray<ArrayList<RoomMtpNetworkConfigData>>()
        // First pass over the cursor: each distinct pk gets an empty list, so a row with no
        // children ends with an empty list rather than null.
        while (_cursor.moveToNext()) {
          val _key: Long = _cursor.getLong(_cursorIndexOfPk)
          // Adds an empty list only for keys not yet present
          if (!_collectionMtpNetworkConfig.containsKey(_key)) {
            _collectionMtpNetworkConfig.put(_key, ArrayList<RoomMtpNetworkConfigData>())
          }
        }
        // Rewinds the cursor after the key pass; the result is built from the first row only.
        _cursor.moveToPosition(-1)
        // Appends each child row to the list whose key equals the row's parent_pk.
        fillNetworkConfigs(_collectionMtpNetworkConfig)
        val _result: RoomMtpRelationData?
        if (_cursor.moveToFirst()) {
          // The pk is read as Int for RoomMtpData and read again as Long further down to look up
          // the map.
          val _tmpMtpData: Int = _cursor.getInt(_cursorIndexOfPk)
          // Action is null only when both action columns are NULL. For example, action_type "x"
          // with a NULL action_list still gives RoomMtpActionData("x", parsed null).
          val _tmpMtpAction: RoomMtpActionData?
          if (_cursor.isNull(_cursorIndexOfActionType) &&
              _cursor.isNull(_cursorIndexOfActionList)) {
            _tmpMtpAction = null
          } else {
            val _tmpType: String?
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfActionType)
            }
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfActionList)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionList)
            }
            val _tmpList: List<String>? = __getListConverter().parseStringList(_tmp)
            _tmpMtpAction = RoomMtpActionData(_tmpType, _tmpList)
          }
          // Reaction is null only when all three reaction columns are NULL; otherwise each missing
          // column becomes a null field.
          val _tmpMtpReaction: RoomReactionData?
          if (_cursor.isNull(_cursorIndexOfReactionType) &&
              _cursor.isNull(_cursorIndexOfReactionPhoneNumber) &&
              _cursor.isNull(_cursorIndexOfReactionMessage)) {
            _tmpMtpReaction = null
          } else {
            val _tmpType_1: String?
            if (_cursor.isNull(_cursorIndexOfReactionType)) {
              _tmpType_1 = null
            } else {
              _tmpType_1 = _cursor.getString(_cursorIndexOfReactionType)
            }
            val _tmpPhoneNumber: String?
            if (_cursor.isNull(_cursorIndexOfReactionPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfReactionPhoneNumber)
            }
            val _tmpMessage: String?
            if (_cursor.isNull(_cursorIndexOfReactionMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfReactionMessage)
            }
            _tmpMtpReaction = RoomReactionData(_tmpType_1, _tmpPhoneNumber, _tmpMessage)
          }
          val _tmpMtpData_1: RoomMtpData = RoomMtpData(pk = _tmpMtpData, action =
              _tmpMtpAction, reaction = _tmpMtpReaction)
          val _tmpKey_1: Long = _cursor.getLong(_cursorIndexOfPk)
          // The first pass put every pk into the map, so this lookup finds the list that
          // fillNetworkConfigs filled.
          val _tmpNetworkConfigList: ArrayList<RoomMtpNetworkConfigData>? =
              _collectionMtpNetworkConfig.get(_tmpKey_1) as
              ArrayList<RoomMtpNetworkConfigData>?
          _result = RoomMtpRelationData(mtpData = _tmpMtpData_1, networkConfigs =
              _tmpNetworkConfigList)
        } else {
          _result = null
        }
        // Commits only after the result is built; if anything above throws, endTransaction runs
        // without success and the transaction is rolled back.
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
   * Runs without a transaction; COUNT(*) always returns one row, and the 0 fallback covers an
   * empty cursor.
   */
  public override fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM mtp"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _result: Int
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the rowid from executeInsert, which is -1 when the insert fails. With pk 0 it is a
   * newly assigned id; with an existing pk, REPLACE deletes the old row and inserts the new one
   * under that pk.
   */
  public override fun insertData(`data`: RoomMtpData): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _stmt: SupportSQLiteStatement = __mtpInsertionAdapter.acquire()
      val _result: Long
      try {
        __mtpInsertionAdapter.bind(_stmt, `data`)
        _result = _stmt.executeInsert()
      } finally {
        // The statement goes back to the adapter before the commit, whether or not the insert
        // succeeded.
        __mtpInsertionAdapter.release(_stmt)
      }
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Same transaction pattern as insertData, but the new rowid is discarded.
   */
  public override fun insertNetworkConfig(`data`: RoomMtpNetworkConfigData): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __networkConfigInsertionAdapter.insert(`data`)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Unlike the other writes, this does not call assertNotSuspendingTransaction first.
   */
  public override fun insertAll(`data`: MtpProfileDto): Unit {
    __db.beginTransaction()
    try {
      super.insertAll(`data`)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Fills the lists in _map in place with the child rows whose parent_pk is one of its keys. It
   * opens no transaction, so in findAction it runs inside the caller's transaction.
   */
  fun fillNetworkConfigs(_map: LongSparseArray<ArrayList<RoomMtpNetworkConfigData>>): Unit {
    // An empty map needs no query.
    if (_map.isEmpty()) {
      return
    }
    // With more than 999 keys, the map is split into smaller maps and each one is filled by a
    // recursive call, which keeps the number of bound parameters in each query at 999 or fewer.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) {
        fillNetworkConfigs(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `pk`,`parent_pk`,`ssid`,`mac_addresses` FROM `mtp_network_config` WHERE `parent_pk` IN (")
    val _inputSize: Int = _map.size()
    // Adds one placeholder per key; for example, 3 keys give "IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Binds the keys in map order, starting at parameter 1.
    for (i in 0..(_map.size() - 1)) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "parent_pk")
      // If the cursor has no parent_pk column, the method returns and leaves every list empty.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indices follow the column order of the SELECT built above.
      val _cursorIndexOfPk: Int = 0
      val _cursorIndexOfParentPk: Int = 1
      val _cursorIndexOfSsid: Int = 2
      val _cursorIndexOfMacAddresses: Int = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: Long?
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex)
        }
        // Child rows with a NULL parent_pk belong to no list and are skipped.
        if (_tmpKey == null) {
          continue
        }
        // Rows whose parent_pk is not a key in the map are ignored.
        val _tmpRelation: ArrayList<RoomMtpNetworkConfigData>? =
            _map.get(_tmpKey) as ArrayList<RoomMtpNetworkConfigData>?
        if (_tmpRelation != null) {
          val _item_1: RoomMtpNetworkConfigData = RoomMtpNetworkConfigData(pk =
              _cursor.getInt(_cursorIndexOfPk), parentPk =
              if (_cursor.isNull(_cursorIndexOfParentPk)) null else _cursor.getLong(_cursorIndexOfParentPk),
              ssid = if (_cursor.isNull(_cursorIndexOfSsid)) null else _cursor.getString(_cursorIndexOfSsid),
              macAddresses = __getListConverter().parseStringList(if (_cursor.isNull(_cursorIndexOfMacAddresses)) null else _cursor.getString(_cursorIndexOfMacAddresses)))
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Synchronized so that concurrent callers check and set the cached field one at a time.
   */
  @Synchronized
  private fun __getListConverter(): GsonListParser {
    val tmp_listConverter: GsonListParser? = listConverter
    if (tmp_listConverter == null) {
      val _tmp: GsonListParser = __db.getTypeConverter(GsonListParser::class.java) as GsonListParser
      listConverter = _tmp
      return _tmp
    } else {
      return tmp_listConverter
    }
  }

  /**
   * Binds a RoomMtpData into the six columns in createQuery order. A null action or reaction binds
   * NULL to all of its columns.
   */
  private inner class MtpInsertionAdapter(
    database: RoomDatabase,
  ) : EntityInsertionAdapter<RoomMtpData>(database) {
    public override fun createQuery(): String {
      return "INSERT OR REPLACE INTO `mtp` (`pk`,`action_type`,`action_list`,`reaction_type`,`reaction_phone_number`,`reaction_message`) VALUES (nullif(?, 0),?,?,?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, `data`: RoomMtpData) {
      statement.bindLong(1, `data`.pk.toLong())
      val _tmpAction: RoomMtpActionData? = `data`.action
      if (_tmpAction != null) {
        if (_tmpAction.type == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpAction.type)
        }
        val _tmp: String?
        val _listConverter: GsonListParser = __getListConverter()
        if (_tmpAction.list == null) {
          _tmp = null
        } else {
          // The list is written as JSON using the converter's gson instance; findAction reads it
          // back with parseStringList.
          _tmp = _listConverter.gson.toJson(_tmpAction.list)
        }
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
      } else {
        statement.bindNull(2)
        statement.bindNull(3)
      }
      val _tmpReaction: RoomReactionData? = `data`.reaction
      if (_tmpReaction != null) {
        if (_tmpReaction.type == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpReaction.type)
        }
        if (_tmpReaction.phoneNumber == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpReaction.phoneNumber)
        }
        if (_tmpReaction.message == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpReaction.message)
        }
      } else {
        statement.bindNull(4)
        statement.bindNull(5)
        statement.bindNull(6)
      }
    }
  }

  /**
   * Binds a RoomMtpNetworkConfigData in column order; pk 0 also becomes NULL through nullif, so
   * SQLite assigns the id.
   */
  private inner class MtpNetworkConfigInsertionAdapter(
    database: RoomDatabase,
  ) : EntityInsertionAdapter<RoomMtpNetworkConfigData>(database) {
    public override fun createQuery(): String {
      return "INSERT OR REPLACE INTO `mtp_network_config` (`pk`,`parent_pk`,`ssid`,`mac_addresses`) VALUES (nullif(?, 0),?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, `data`: RoomMtpNetworkConfigData) {
      statement.bindLong(1, `data`.pk.toLong())
      if (`data`.parentPk == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, `data`.parentPk)
      }
      if (`data`.ssid == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, `data`.ssid)
      }
      val _tmp: String?
      val _listConverter: GsonListParser = __getListConverter()
      if (`data`.macAddresses == null) {
        _tmp = null
      } else {
        // Mac addresses are stored as JSON text, which fillNetworkConfigs parses back with
        // parseStringList.
        _tmp = _listConverter.gson.toJson(`data`.macAddresses)
      }
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmp)
      }
    }
  }

  /**
   * Statement behind clear; it has no WHERE clause, so it deletes every mtp row.
   */
  private class MtpDeleteAllStatement(
    database: RoomDatabase,
  ) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String {
      return "DELETE FROM mtp"
    }
  }
}
