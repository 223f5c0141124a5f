/*
 * Implements RoomApnDao.ApnDataSource on top of Room. Profiles go into apn_profile through a
 * hand-written insertion adapter, and profile/apn_id pairs go into apn through ApnInsertAdapter.
 * Both delete statements are built once in init and reused on every call. The types and
 * network_types lists are stored as JSON text by the GsonListParser type converter, which
 * getConverters fetches on first use and then caches. Reads use pooled RoomSQLiteQuery objects and
 * cursors, and each is closed and released in a finally block.
 */
package pl.solberia.mimetec.core.database.room.data.dal.apn

import androidx.room.util.getColumnIndex
import androidx.room.util.query
import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import json.GsonListParser
import androidx.sqlite.db.SupportSQLiteStatement
import pl.solberia.mimetec.core.database.room.data.model.apn.RoomApnData
import pl.solberia.mimetec.core.database.room.data.model.apn.RoomApnProfileData

/**
 * Data source over two tables: apn_profile, looked up by id, and apn, which holds profile_id and
 * apn_id pairs. Every write runs between __db.beginTransaction() and __db.endTransaction(), with l() in a finally block so it
 * runs even when the write throws.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
internal class RoomApnDaoImpl(private val __db: RoomDatabase) : RoomApnDao.ApnDataSource {
  /**
   * Holds the cached converter. It stays null until getConverters first runs, then keeps the
   * instance taken from __db.
   */
  private var converters: GsonListParser? = null

  /**
   * Built once in init and reused by every insertApn call.
   */
  private val __insertAdapterOfRoomApnData: EntityInsertionAdapter<RoomApnData>

  /**
   * Writes all 22 apn_profile columns, turning lists into JSON and the Boolean into an integer
   * while binding.
   */
  private val __insertAdapterOfRoomApnProfileData: EntityInsertionAdapter<RoomApnProfileData>

  /**
   * Shared statement used by deleteApnsForProfile. Each acquire must be matched by a release.
   */
  private val __deleteAdapterOfRoomApnData: ApnDeleteStatement

  /**
   * Shared statement used by deleteProfile. Each acquire must be matched by a release.
   */
  private val __deleteAdapterOfRoomApnProfileData: ProfileDeleteStatement

  init {
    this.__insertAdapterOfRoomApnData = ApnInsertAdapter(__db)
    // Declared as an anonymous object inside this class, so bind can call the private
    // getConverters().
    this.__insertAdapterOfRoomApnProfileData = object : EntityInsertionAdapter<RoomApnProfileData>(__db) {
      // Placeholders follow the column order, so index n in bind must match the n-th column here.
      // Adding a column means changing the column list, the ? count and bind together.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `apn_profile` (`id`,`apn`,`auth_type`,`mcc`,`mms_proxy_port`,`mms_proxy_address`,`mmsc`,`mnc`,`name`,`proxy_port`,`proxy_address`,`server_address`,`type`,`types`,`user`,`password`,`mvno_type`,`network_types`,`protocol`,`roaming_protocol`,`carrier_id`,`preferred`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable strings are bound as NULL or text. authType, mmsProxyPort and proxyPort are
      // non-null Ints and are always bound as integers.
      override fun bind(statement: SupportSQLiteStatement, entity: RoomApnProfileData) {
        statement.bindLong(1, entity.id.toLong())
        if (entity.apn == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.apn)
        }
        statement.bindLong(3, entity.authType.toLong())
        if (entity.mcc == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.mcc)
        }
        statement.bindLong(5, entity.mmsProxyPort.toLong())
        if (entity.mmsProxyAddress == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.mmsProxyAddress)
        }
        if (entity.mmsc == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.mmsc)
        }
        if (entity.mnc == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.mnc)
        }
        if (entity.name == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.name)
        }
        statement.bindLong(10, entity.proxyPort.toLong())
        if (entity.proxyAddress == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.proxyAddress)
        }
        if (entity.serverAddress == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.serverAddress)
        }
        if (entity.type == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.type)
        }
        // types is serialized with the converter's Gson, so listOf("default","mms") becomes
        // ["default","mms"]. A null list stays NULL rather than becoming the text null.
        val _converters: GsonListParser = getConverters()
        val _tmp: String? = entity.types?.let { _converters.gson.toJson(it) }
        if (_tmp == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmp)
        }
        if (entity.user == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.user)
        }
        if (entity.password == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.password)
        }
        if (entity.mvnoType == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.mvnoType)
        }
        // networkTypes gets the same JSON encoding, and getProfile decodes it with
        // parseStringList.
        val _converters_1: GsonListParser = getConverters()
        val _tmp_1: String? = entity.networkTypes?.let { _converters_1.gson.toJson(it) }
        if (_tmp_1 == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmp_1)
        }
        if (entity.protocol == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.protocol)
        }
        if (entity.roamingProtocol == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.roamingProtocol)
        }
        // carrierId is a nullable Int, so a missing value is stored as NULL rather than as a
        // number.
        if (entity.carrierId == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, entity.carrierId.toLong())
        }
        // SQLite has no Boolean type: true maps to 1, false to 0 and null to NULL. Keeping the
        // three states apart matters because RoomApnDao chooses the DTO subtype from whether
        // preferred is null.
        val _tmp_2: Int? = entity.preferred?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_2.toLong())
        }
      }
    }
    // Both delete statements take the profile id as argument 1.
    this.__deleteAdapterOfRoomApnData = ApnDeleteStatement(__db)
    this.__deleteAdapterOfRoomApnProfileData = ProfileDeleteStatement(__db)
  }

  /**
   * Synchronized so two threads cannot both see null and race to set the field. After the first
   * call, the cached instance is returned without asking __db again.
   */
  @Synchronized
  private fun getConverters(): GsonListParser {
    val tmp: GsonListParser? = this.converters
    return if (tmp != null) {
      tmp
    } else {
      // Relies on a GsonListParser being registered as a type converter on __db.
      val tmp_1: GsonListParser = __db.getTypeConverter(GsonListParser::class.java) as GsonListParser
      this.converters = tmp_1
      tmp_1
    }
  }

  /**
   * __db.endTransaction() sits in finally so it runs whether the adapter call succeeds or throws; __db.setTransactionSuccessful() is
   * reached only on success.
   */
  public override fun insertApn(data: RoomApnData): Unit {
    // This is a blocking call, and Room's assertion rejects it if the thread is inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfRoomApnData.insert(data)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Uses the same transaction pattern as insertApn. Because of INSERT OR REPLACE, a profile that
   * conflicts on a key replaces the old row completely, so fields that are null in the new entity
   * become NULL.
   */
  public override fun insertProfile(data: RoomApnProfileData): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfRoomApnProfileData.insert(data)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Removes every apn pair for one profile. The apn_profile row is left alone, so the profile
   * itself remains.
   */
  public override fun deleteApnsForProfile(profileId: Int): Unit {
    __db.assertNotSuspendingTransaction()
    // acquire hands out the shared compiled statement. The release in the outer finally returns it
    // even when the delete or the transaction throws.
    val _stmt: SupportSQLiteStatement = __deleteAdapterOfRoomApnData.acquire()
    var _argIndex: Int = 1
    // Argument 1 fills the profile_id placeholder, with the Int widened to Long.
    _stmt.bindLong(_argIndex, profileId.toLong())
    try {
      __db.beginTransaction()
      try {
        // The affected-row count is discarded, so deleting an id that has no rows finishes without
        // any signal.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __deleteAdapterOfRoomApnData.release(_stmt)
    }
  }

  /**
   * Deletes only from apn_profile. Pairs in apn for the same id stay until deleteApnsForProfile
   * removes them.
   */
  public override fun deleteProfile(profileId: Int): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __deleteAdapterOfRoomApnProfileData.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, profileId.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __deleteAdapterOfRoomApnProfileData.release(_stmt)
    }
  }

  /**
   * Returns at most one apn_id, taken from the first row the cursor yields. No matching row and a
   * NULL apn_id both give null, so callers cannot tell them apart.
   */
  public override fun getApnIdForProfile(profileId: Int): Long? {
    val _sql: String = "SELECT apn_id FROM apn WHERE profile_id = ?"
    // Pooled query with one argument slot. release() in finally returns it to Room's pool.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, profileId.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _result: Long?
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null
        } else {
          _result = _cursor.getLong(0)
        }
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
   * Maps the first matching row to RoomApnProfileData, decoding the JSON lists and the preferred
   * integer. Returns null when no row has this id.
   */
  public override fun getProfile(profileId: Int): RoomApnProfileData? {
    val _sql: String = "SELECT * FROM apn_profile WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, profileId.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      // Column indexes are looked up by name once, before the cursor moves, so the result does not
      // depend on column order in the table.
      val _cursorIndexOfId: Int = getColumnIndex(_cursor, "id")
      val _cursorIndexOfApn: Int = getColumnIndex(_cursor, "apn")
      val _cursorIndexOfAuthType: Int = getColumnIndex(_cursor, "auth_type")
      val _cursorIndexOfMcc: Int = getColumnIndex(_cursor, "mcc")
      val _cursorIndexOfMmsProxyPort: Int = getColumnIndex(_cursor, "mms_proxy_port")
      val _cursorIndexOfMmsProxyAddress: Int = getColumnIndex(_cursor, "mms_proxy_address")
      val _cursorIndexOfMmsc: Int = getColumnIndex(_cursor, "mmsc")
      val _cursorIndexOfMnc: Int = getColumnIndex(_cursor, "mnc")
      val _cursorIndexOfName: Int = getColumnIndex(_cursor, "name")
      val _cursorIndexOfProxyPort: Int = getColumnIndex(_cursor, "proxy_port")
      val _cursorIndexOfProxyAddress: Int = getColumnIndex(_cursor,
          "proxy_address")
      val _cursorIndexOfServerAddress: Int = getColumnIndex(_cursor,
          "server_address")
      val _cursorIndexOfType: Int = getColumnIndex(_cursor, "type")
      val _cursorIndexOfTypes: Int = getColumnIndex(_cursor, "types")
      val _cursorIndexOfUser: Int = getColumnIndex(_cursor, "user")
      val _cursorIndexOfPassword: Int = getColumnIndex(_cursor, "password")
      val _cursorIndexOfMvnoType: Int = getColumnIndex(_cursor, "mvno_type")
      val _cursorIndexOfNetworkTypes: Int = getColumnIndex(_cursor,
          "network_types")
      val _cursorIndexOfProtocol: Int = getColumnIndex(_cursor, "protocol")
      val _cursorIndexOfRoamingProtocol: Int = getColumnIndex(_cursor,
          "roaming_protocol")
      val _cursorIndexOfCarrierId: Int = getColumnIndex(_cursor, "carrier_id")
      val _cursorIndexOfPreferred: Int = getColumnIndex(_cursor, "preferred")
      val _result: RoomApnProfileData?
      if (_cursor.moveToFirst()) {
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpApn: String?
        if (_cursor.isNull(_cursorIndexOfApn)) {
          _tmpApn = null
        } else {
          _tmpApn = _cursor.getString(_cursorIndexOfApn)
        }
        val _tmpAuthType: Int
        _tmpAuthType = _cursor.getInt(_cursorIndexOfAuthType)
        val _tmpMcc: String?
        if (_cursor.isNull(_cursorIndexOfMcc)) {
          _tmpMcc = null
        } else {
          _tmpMcc = _cursor.getString(_cursorIndexOfMcc)
        }
        val _tmpMmsProxyPort: Int
        _tmpMmsProxyPort = _cursor.getInt(_cursorIndexOfMmsProxyPort)
        val _tmpMmsProxyAddress: String?
        if (_cursor.isNull(_cursorIndexOfMmsProxyAddress)) {
          _tmpMmsProxyAddress = null
        } else {
          _tmpMmsProxyAddress = _cursor.getString(_cursorIndexOfMmsProxyAddress)
        }
        val _tmpMmsc: String?
        if (_cursor.isNull(_cursorIndexOfMmsc)) {
          _tmpMmsc = null
        } else {
          _tmpMmsc = _cursor.getString(_cursorIndexOfMmsc)
        }
        val _tmpMnc: String?
        if (_cursor.isNull(_cursorIndexOfMnc)) {
          _tmpMnc = null
        } else {
          _tmpMnc = _cursor.getString(_cursorIndexOfMnc)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpProxyPort: Int
        _tmpProxyPort = _cursor.getInt(_cursorIndexOfProxyPort)
        val _tmpProxyAddress: String?
        if (_cursor.isNull(_cursorIndexOfProxyAddress)) {
          _tmpProxyAddress = null
        } else {
          _tmpProxyAddress = _cursor.getString(_cursorIndexOfProxyAddress)
        }
        val _tmpServerAddress: String?
        if (_cursor.isNull(_cursorIndexOfServerAddress)) {
          _tmpServerAddress = null
        } else {
          _tmpServerAddress = _cursor.getString(_cursorIndexOfServerAddress)
        }
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        val _tmpTypes: String?
        if (_cursor.isNull(_cursorIndexOfTypes)) {
          _tmpTypes = null
        } else {
          _tmpTypes = _cursor.getString(_cursorIndexOfTypes)
        }
        // Reverses the JSON encoding that bind applies to column 14.
        val _tmpTypes_1: List<String>? = getConverters().parseStringList(_tmpTypes)
        val _tmpUser: String?
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser)
        }
        val _tmpPassword: String?
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword)
        }
        val _tmpMvnoType: String?
        if (_cursor.isNull(_cursorIndexOfMvnoType)) {
          _tmpMvnoType = null
        } else {
          _tmpMvnoType = _cursor.getString(_cursorIndexOfMvnoType)
        }
        val _tmpNetworkTypes: String?
        if (_cursor.isNull(_cursorIndexOfNetworkTypes)) {
          _tmpNetworkTypes = null
        } else {
          _tmpNetworkTypes = _cursor.getString(_cursorIndexOfNetworkTypes)
        }
        // Reverses the JSON encoding that bind applies to column 18.
        val _tmpNetworkTypes_1: List<String>? = getConverters().parseStringList(_tmpNetworkTypes)
        val _tmpProtocol: String?
        if (_cursor.isNull(_cursorIndexOfProtocol)) {
          _tmpProtocol = null
        } else {
          _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol)
        }
        val _tmpRoamingProtocol: String?
        if (_cursor.isNull(_cursorIndexOfRoamingProtocol)) {
          _tmpRoamingProtocol = null
        } else {
          _tmpRoamingProtocol = _cursor.getString(_cursorIndexOfRoamingProtocol)
        }
        val _tmpCarrierId: Int?
        if (_cursor.isNull(_cursorIndexOfCarrierId)) {
          _tmpCarrierId = null
        } else {
          _tmpCarrierId = _cursor.getInt(_cursorIndexOfCarrierId)
        }
        // Read first as Int? so that a NULL column stays distinct from 0.
        val _tmpPreferred: Int?
        if (_cursor.isNull(_cursorIndexOfPreferred)) {
          _tmpPreferred = null
        } else {
          _tmpPreferred = _cursor.getInt(_cursorIndexOfPreferred)
        }
        // Any non-zero value reads as true: 1 gives true, 0 gives false and NULL gives null.
        // RoomApnDao rebuilds a KnoxApnDto whenever this is non-null.
        val _tmpPreferred_1: Boolean?
        _tmpPreferred_1 = _tmpPreferred?.let { it != 0 }
        // A stored row must have a non-null apn; a NULL apn makes the !! throw
        // NullPointerException here.
        _result =
            RoomApnProfileData(_tmpId,_tmpApn!!,_tmpAuthType,_tmpMcc,_tmpMmsProxyPort,_tmpMmsProxyAddress,_tmpMmsc,_tmpMnc,_tmpName,_tmpProxyPort,_tmpProxyAddress,_tmpServerAddress,_tmpType,_tmpTypes_1,_tmpUser,_tmpPassword,_tmpMvnoType,_tmpNetworkTypes_1,_tmpProtocol,_tmpRoamingProtocol,_tmpCarrierId,_tmpPreferred_1)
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
   * Returns apn_id from every apn row in cursor order, NULL entries included. RoomApnDao.listIds
   * filters those NULLs out.
   */
  public override fun getAllApnIds(): ArrayList<Long?> {
    val _sql: String = "SELECT apn_id FROM apn"
    // The query has no arguments, so the pooled query is acquired with zero slots.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      // Presized to the cursor's row count so that adding items does not grow the list.
      val _result: ArrayList<Long?> = ArrayList<Long?>(_cursor.count)
      // The cursor starts before the first row, so moveToNext visits every row. An empty table
      // gives an empty list.
      while (_cursor.moveToNext()) {
        val _item: Long?
        if (_cursor.isNull(0)) {
          _item = null
        } else {
          _item = _cursor.getLong(0)
        }
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Counts apn rows whose profile_id differs from the argument. With rows for profiles 1, 1 and 2,
   * countApns(1) returns 1. For a row with NULL profile_id, NOT (NULL = ?) is NULL, so that row is
   * not counted.
   */
  public override fun countApns(profileId: Int): Long {
    val _sql: String = "SELECT COUNT(*) FROM apn WHERE NOT profile_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, profileId.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _result: Long
      // COUNT(*) always yields one row, so the 0L branch covers only a cursor that returns none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0)
      } else {
        _result = 0L
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
