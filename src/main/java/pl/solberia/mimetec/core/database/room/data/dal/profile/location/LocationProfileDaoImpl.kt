/*
 * Stores and loads one location profile, with its schedules, in a Room SQLite database. Writes go
 * through two insert adapters built in the init block. One adapter flattens the profile's nested
 * location, phone-call and apps restrictions into the fourteen columns of location_profile, and
 * the other writes rows to location_profile_schedule. writeProfile runs the superclass's
 * writeProfile inside a single transaction, and readProfile selects the pk 0 row, fills its
 * schedule list through loadSchedules and rebuilds the nested objects. The GsonListParser
 * converter is fetched lazily from the database and cached in a field that both bind and
 * readProfile use.
 */
package pl.solberia.mimetec.core.database.room.data.dal.profile.location

import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import app.dto.LocationProfileDto
import json.GsonListParser
import androidx.sqlite.db.SupportSQLiteStatement
import pl.solberia.mimetec.core.database.room.data.model.profile.location.RoomLocationProfileData
import pl.solberia.mimetec.core.database.room.data.model.profile.location.RoomLocationProfileScheduleData
import app.restriction.RoomAppsRestrictionData
import app.restriction.RoomLocationProfileRelationData
import app.restriction.RoomLocationRestrictionData
import app.restriction.RoomPhoneCallRestrictionData
import app.restriction.RoomToleranceData

/**
 * Overrides the write, insert, delete and read methods of RoomLocationProfileDao.ProfileWriter
 * with bodies that run directly against __db.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "IncompatibleCustomType", "CastToNullableType", "CAST_NEVER_SUCCEEDS", "RedundantNullableReturnType", "UnnecessaryVariable")
class LocationProfileDaoImpl(
	__db: RoomDatabase,
) : RoomLocationProfileDao.ProfileWriter() {
  /**
   * Database that every statement, query and transaction in this class runs on; it also supplies
   * the type converter.
   */
  public val __db: RoomDatabase

  /**
   * Writes a whole profile row; because the query uses INSERT OR REPLACE, a row that conflicts
   * with an existing one replaces it instead of making the insert fail.
   */
  val __insertAdapterOfRoomLocationProfileData: EntityInsertionAdapter<RoomLocationProfileData>

  /**
   * Writes schedule rows; see its query for how a pk of 0 is handled.
   */
  val __insertAdapterOfLocationProfileScheduleDto: EntityInsertionAdapter<RoomLocationProfileScheduleData>

  /**
   * Statement shared across deleteAll calls; it must be acquired before each use and released
   * afterwards.
   */
  val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * Cached converter; it is null until __converters__GsonListParser() first runs.
   */
  var __converters__GsonListParser: GsonListParser? = null

  init {
    this.__db = __db
    // Values are bound by position. Index 1 is pk, 2 is type, 3 to 7 hold the location
    // restriction, 8 and 9 the phone-call restriction, and 10 to 14 the apps restriction with its
    // tolerance. This follows the column order of the query below, so a column added there must be
    // bound here at the matching index.
    this.__insertAdapterOfRoomLocationProfileData = object : EntityInsertionAdapter<RoomLocationProfileData>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `location_profile` (`pk`,`type`,`location_restriction_interval`,`location_restriction_walk_distance`,`location_restriction_run_distance`,`location_restriction_drive_time`,`location_restriction_require_high_accuracy`,`phone_call_restriction_send`,`phone_call_restriction_force`,`apps_restriction_excluded_packages`,`apps_restriction_minimum_speed`,`apps_restriction_type`,`apps_restriction_tolerance_enable_time`,`apps_restriction_tolerance_disable_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Every placeholder is bound on every path, with NULL used where a value or its enclosing
      // group is missing, so no column is ever left unbound.
      public override fun bind(statement: SupportSQLiteStatement, entity: RoomLocationProfileData) {
        statement.bindLong(1, entity.pk.toLong())
        val _tmptype: String? = entity.type
        if (_tmptype == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmptype)
        }
        // A null locationRestriction stores all five of its columns as NULL, and readProfile turns
        // five NULLs back into a null group.
        val _tmplocationRestriction: RoomLocationRestrictionData? = entity.locationRestriction
        if (_tmplocationRestriction != null) {
          val _tmpinterval: Int? = _tmplocationRestriction.interval
          if (_tmpinterval == null) {
            statement.bindNull(3)
          } else {
            statement.bindLong(3, _tmpinterval.toLong())
          }
          val _tmpwalkDistance: Double? = _tmplocationRestriction.walkDistance
          if (_tmpwalkDistance == null) {
            statement.bindNull(4)
          } else {
            statement.bindDouble(4, _tmpwalkDistance)
          }
          val _tmprunDistance: Double? = _tmplocationRestriction.runDistance
          if (_tmprunDistance == null) {
            statement.bindNull(5)
          } else {
            statement.bindDouble(5, _tmprunDistance)
          }
          val _tmpdriveTime: Double? = _tmplocationRestriction.driveTime
          if (_tmpdriveTime == null) {
            statement.bindNull(6)
          } else {
            statement.bindDouble(6, _tmpdriveTime)
          }
          val _tmprequireHighAccuracy: Boolean? = _tmplocationRestriction.requireHighAccuracy
          // Booleans are stored as integers: true becomes 1, false becomes 0 and null stays NULL,
          // so all three states survive a write and a later read.
          val _tmp: Int? = _tmprequireHighAccuracy?.let { _tmpTemp_0 ->
            if (_tmpTemp_0) 1
            else 0
          }
          if (_tmp == null) {
            statement.bindNull(7)
          } else {
            statement.bindLong(7, _tmp.toLong())
          }
        } else {
          statement.bindNull(3)
          statement.bindNull(4)
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
        }
        val _tmpphoneCallRestriction: RoomPhoneCallRestrictionData? = entity.phoneCallRestriction
        if (_tmpphoneCallRestriction != null) {
          val _tmpsend: Boolean? = _tmpphoneCallRestriction.send
          val _tmp_3: Int? = _tmpsend?.let { _tmpTemp_1 ->
            if (_tmpTemp_1) 1
            else 0
          }
          if (_tmp_3 == null) {
            statement.bindNull(8)
          } else {
            statement.bindLong(8, _tmp_3.toLong())
          }
          val _tmpforce: Boolean? = _tmpphoneCallRestriction.force
          val _tmp_5: Int? = _tmpforce?.let { _tmpTemp_2 ->
            if (_tmpTemp_2) 1
            else 0
          }
          if (_tmp_5 == null) {
            statement.bindNull(9)
          } else {
            statement.bindLong(9, _tmp_5.toLong())
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
        }
        val _tmpappsRestriction: RoomAppsRestrictionData? = entity.appsRestriction
        if (_tmpappsRestriction != null) {
          // The converter is fetched only when an apps restriction exists. excludedPackages is
          // written as a JSON array string produced by Gson, and a null list stays NULL rather
          // than being stored as an empty array.
          val _tmp_7: GsonListParser = __converters__GsonListParser()
          val _tmpexcludedPackages: List<String>? = _tmpappsRestriction.excludedPackages
          val _tmp_8: String? = if (_tmpexcludedPackages != null) {
            _tmp_7.gson.toJson(_tmpexcludedPackages)
          } else {
            null
          }
          if (_tmp_8 == null) {
            statement.bindNull(10)
          } else {
            statement.bindString(10, _tmp_8)
          }
          val _tmpminimumSpeed: Double? = _tmpappsRestriction.minimumSpeed
          if (_tmpminimumSpeed == null) {
            statement.bindNull(11)
          } else {
            statement.bindDouble(11, _tmpminimumSpeed)
          }
          val _tmpbspType: String? = _tmpappsRestriction.type
          if (_tmpbspType == null) {
            statement.bindNull(12)
          } else {
            statement.bindString(12, _tmpbspType)
          }
          // Tolerance is nested inside the apps restriction. Columns 13 and 14 are therefore NULL
          // both when the tolerance is missing and when the whole apps restriction is missing.
          val _tmptolerance: RoomToleranceData? = _tmpappsRestriction.tolerance
          if (_tmptolerance != null) {
            val _tmpenableTime: Int? = _tmptolerance.enableTime
            if (_tmpenableTime == null) {
              statement.bindNull(13)
            } else {
              statement.bindLong(13, _tmpenableTime.toLong())
            }
            val _tmpdisableTime: Int? = _tmptolerance.disableTime
            if (_tmpdisableTime == null) {
              statement.bindNull(14)
            } else {
              statement.bindLong(14, _tmpdisableTime.toLong())
            }
          } else {
            statement.bindNull(13)
            statement.bindNull(14)
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
        }
      }
    }

    this.__insertAdapterOfLocationProfileScheduleDto = object :
        EntityInsertionAdapter<RoomLocationProfileScheduleData>(__db) {
      // nullif(?, 0) turns a pk of 0 into NULL, which lets SQLite choose the key when pk is an
      // integer primary key. Any other pk is inserted as given and replaces a conflicting row.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `location_profile_schedule` (`pk`,`parent_pk`,`name`,`from`,`to`) VALUES (nullif(?, 0),?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: RoomLocationProfileScheduleData) {
        statement.bindLong(1, entity.pk.toLong())
        // parentPk links the schedule to its profile, and loadSchedules matches schedules through
        // this parent_pk column.
        statement.bindLong(2, entity.parentPk.toLong())
        val _tmpname: String? = entity.name
        if (_tmpname == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpname)
        }
        val _tmpstart: String? = entity.from
        if (_tmpstart == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpstart)
        }
        val _tmpend: String? = entity.to
        if (_tmpend == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpend)
        }
      }
    }

    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      // Removes only the location_profile row whose pk is 0, which is the same row readProfile
      // selects; the statement names no other table.
      public override fun createQuery(): String = "DELETE FROM location_profile WHERE pk = 0"
    }
  }

  /**
   * If super.writeProfile calls the insert methods below, their own transactions nest inside this
   * one. An exception thrown before setTransactionSuccessful then leaves the whole write
   * uncommitted.
   */
  public override fun writeProfile(profile: LocationProfileDto): Unit {
    __db.beginTransaction()
    try {
      super.writeProfile(profile)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insertLocation(profile: RoomLocationProfileData): Long {
    // Fails immediately when called inside a suspending transaction on this database, before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _adapter: EntityInsertionAdapter<RoomLocationProfileData> = __insertAdapterOfRoomLocationProfileData
      // insertAndReturnId hands the statement back even when binding or the insert throws.
      val _result: Long = _adapter.insertAndReturnId(profile)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insertSchedule(schedule: RoomLocationProfileScheduleData): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // insert returns nothing, so a key that SQLite assigns for a pk of 0 is not passed back to
      // the caller.
      __insertAdapterOfLocationProfileScheduleDto.insert(schedule)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteAll(): Unit {
    __db.assertNotSuspendingTransaction()
    // The release in the outer finally returns the shared statement even if the delete or the
    // transaction throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        // The count of deleted rows is discarded, so deleting when no profile is stored is not
        // treated as an error.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  public override fun readProfile(): RoomLocationProfileRelationData? {
    // Only pk 0 is selected, so the result describes at most one profile and rows with other keys
    // are never read.
    val _sql: String = "SELECT * FROM location_profile WHERE pk = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // The profile row and its schedule rows are read inside one transaction, so both come from the
    // same database state.
    __db.beginTransaction()
    try {
      val _cursor: Cursor = query(__db, _statement, true)
      try {
        // Column indexes are looked up once by name; getColumnIndexOrThrow fails before any row is
        // read if a column is missing from the table.
        val _cursorIndexOfPk: Int = getColumnIndexOrThrow(_cursor, "pk")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_cursor, "location_restriction_interval")
        val _cursorIndexOfWalkDistance: Int = getColumnIndexOrThrow(_cursor, "location_restriction_walk_distance")
        val _cursorIndexOfRunDistance: Int = getColumnIndexOrThrow(_cursor, "location_restriction_run_distance")
        val _cursorIndexOfDriveTime: Int = getColumnIndexOrThrow(_cursor, "location_restriction_drive_time")
        val _cursorIndexOfRequireHighAccuracy: Int = getColumnIndexOrThrow(_cursor,
            "location_restriction_require_high_accuracy")
        val _cursorIndexOfSend: Int = getColumnIndexOrThrow(_cursor, "phone_call_restriction_send")
        val _cursorIndexOfForce: Int = getColumnIndexOrThrow(_cursor, "phone_call_restriction_force")
        val _cursorIndexOfExcludedPackages: Int = getColumnIndexOrThrow(_cursor,
            "apps_restriction_excluded_packages")
        val _cursorIndexOfMinimumSpeed: Int = getColumnIndexOrThrow(_cursor, "apps_restriction_minimum_speed")
        val _cursorIndexOfBspType: Int = getColumnIndexOrThrow(_cursor, "apps_restriction_type")
        val _cursorIndexOfEnableTime: Int = getColumnIndexOrThrow(_cursor,
            "apps_restriction_tolerance_enable_time")
        val _cursorIndexOfDisableTime: Int = getColumnIndexOrThrow(_cursor,
            "apps_restriction_tolerance_disable_time")
        // Collect the parent keys first so the schedules can be loaded in one pass
        val _collectionSchedules: LongSparseArray<ArrayList<RoomLocationProfileScheduleData>> =
            LongSparseArray<ArrayList<RoomLocationProfileScheduleData>>()
        // With the pk = 0 filter this loop adds at most one key. The containsKey check keeps the
        // existing list when a key appears again.
        while (_cursor.moveToNext()) {
          val _tmpKey: Long = _cursor.getLong(_cursorIndexOfPk)
          if (!_collectionSchedules.containsKey(_tmpKey)) {
            _collectionSchedules.put(_tmpKey, ArrayList<RoomLocationProfileScheduleData>())
          }
        }
        // Puts the cursor back at its start position after the key scan.
        _cursor.moveToPosition(-1)
        // After this call, each key's list holds its schedules, or stays empty when no schedule
        // has that parent_pk.
        loadSchedules(_collectionSchedules)
        val _result: RoomLocationProfileRelationData?
        if (_cursor.moveToFirst()) {
          val _tmpPk: Int
          _tmpPk = _cursor.getInt(_cursorIndexOfPk)
          val _tmpType: String?
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType)
          }
          val _tmpLocationRestriction: RoomLocationRestrictionData?
          if (_cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfWalkDistance) && _cursor.isNull(_cursorIndexOfRunDistance) && _cursor.isNull(_cursorIndexOfDriveTime) && _cursor.isNull(_cursorIndexOfRequireHighAccuracy)) {
            _tmpLocationRestriction = null
          } else {
            val _tmpInterval: Int?
            if (_cursor.isNull(_cursorIndexOfInterval)) {
              _tmpInterval = null
            } else {
              _tmpInterval = _cursor.getInt(_cursorIndexOfInterval)
            }
            val _tmpWalkDistance: Double?
            if (_cursor.isNull(_cursorIndexOfWalkDistance)) {
              _tmpWalkDistance = null
            } else {
              _tmpWalkDistance = _cursor.getDouble(_cursorIndexOfWalkDistance)
            }
            val _tmpRunDistance: Double?
            if (_cursor.isNull(_cursorIndexOfRunDistance)) {
              _tmpRunDistance = null
            } else {
              _tmpRunDistance = _cursor.getDouble(_cursorIndexOfRunDistance)
            }
            val _tmpDriveTime: Double?
            if (_cursor.isNull(_cursorIndexOfDriveTime)) {
              _tmpDriveTime = null
            } else {
              _tmpDriveTime = _cursor.getDouble(_cursorIndexOfDriveTime)
            }
            val _tmpRequireHighAccuracy: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfRequireHighAccuracy)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequireHighAccuracy)
            }
            // Any non-zero integer, such as 1 or 2, reads as true, 0 reads as false, and NULL
            // stays null.
            _tmpRequireHighAccuracy = _tmp?.let { it != 0 }
            _tmpLocationRestriction = RoomLocationRestrictionData(_tmpInterval, _tmpWalkDistance,
                _tmpRunDistance, _tmpDriveTime, _tmpRequireHighAccuracy)
          }
          val _tmpPhoneCallRestriction: RoomPhoneCallRestrictionData?
          if (_cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfForce)) {
            _tmpPhoneCallRestriction = null
          } else {
            val _tmpSend: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfSend)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSend)
            }
            _tmpSend = _tmp_1?.let { it != 0 }
            val _tmpForce: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfForce)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfForce)
            }
            _tmpForce = _tmp_2?.let { it != 0 }
            _tmpPhoneCallRestriction = RoomPhoneCallRestrictionData(_tmpSend, _tmpForce)
          }
          val _tmpAppsRestriction: RoomAppsRestrictionData?
          if (_cursor.isNull(_cursorIndexOfExcludedPackages) && _cursor.isNull(_cursorIndexOfMinimumSpeed) && _cursor.isNull(_cursorIndexOfBspType) && _cursor.isNull(_cursorIndexOfEnableTime) && _cursor.isNull(_cursorIndexOfDisableTime)) {
            _tmpAppsRestriction = null
          } else {
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfExcludedPackages)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExcludedPackages)
            }
            // parseStringList receives the raw column text, which is null when the column is NULL.
            val _tmpExcludedPackages: List<String>? = __converters__GsonListParser().parseStringList(_tmp_3)
            val _tmpMinimumSpeed: Double?
            if (_cursor.isNull(_cursorIndexOfMinimumSpeed)) {
              _tmpMinimumSpeed = null
            } else {
              _tmpMinimumSpeed = _cursor.getDouble(_cursorIndexOfMinimumSpeed)
            }
            val _tmpBspType: String?
            if (_cursor.isNull(_cursorIndexOfBspType)) {
              _tmpBspType = null
            } else {
              _tmpBspType = _cursor.getString(_cursorIndexOfBspType)
            }
            val _tmpTolerance: RoomToleranceData?
            if (_cursor.isNull(_cursorIndexOfEnableTime) && _cursor.isNull(_cursorIndexOfDisableTime)) {
              _tmpTolerance = null
            } else {
              val _tmpEnableTime: Int?
              if (_cursor.isNull(_cursorIndexOfEnableTime)) {
                _tmpEnableTime = null
              } else {
                _tmpEnableTime = _cursor.getInt(_cursorIndexOfEnableTime)
              }
              val _tmpDisableTime: Int?
              if (_cursor.isNull(_cursorIndexOfDisableTime)) {
                _tmpDisableTime = null
              } else {
                _tmpDisableTime = _cursor.getInt(_cursorIndexOfDisableTime)
              }
              _tmpTolerance = RoomToleranceData(_tmpEnableTime, _tmpDisableTime)
            }
            _tmpAppsRestriction = RoomAppsRestrictionData(_tmpTolerance, _tmpExcludedPackages,
                _tmpMinimumSpeed, _tmpBspType)
          }
          // The stored type must not be NULL; a NULL type column throws NullPointerException here,
          // inside the transaction, which is then ended without being marked successful.
          val _tmpProfileData: RoomLocationProfileData = RoomLocationProfileData(_tmpPk, _tmpType!!,
              _tmpLocationRestriction, _tmpPhoneCallRestriction, _tmpAppsRestriction)
          // The lookup uses the same pk column value that the key scan put into the map, so the
          // list is present for this row and the !! below holds.
          val _tmpSchedulesCollection: ArrayList<RoomLocationProfileScheduleData>? =
              _collectionSchedules.get(_cursor.getLong(_cursorIndexOfPk))
          // A profile with no schedules still gets a list, which is empty.
          _result = RoomLocationProfileRelationData(_tmpProfileData, _tmpSchedulesCollection!!)
        } else {
          _result = null
        }
        // The transaction is marked successful before returning; the finally blocks then close the
        // cursor, release the query and end the transaction, in that order.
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
   * Fills each list in _map with the schedule rows whose parent_pk equals that list's key. Keys
   * with no matching rows keep their empty list, and rows whose parent_pk is not a key are
   * skipped.
   */
  fun loadSchedules(_map: LongSparseArray<ArrayList<RoomLocationProfileScheduleData>>):
      Unit {
    // An empty map returns before any SQL is built or run.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single query: load them in chunks
    if (_map.size() > 999) {
      // This object is passed to LocationProfileCallback, and the return skips the single-query
      // path below.
      recursiveFetchLongSparseArray(_map, true, LocationProfileCallback(this))
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `pk`,`parent_pk`,`name`,`from`,`to` FROM `location_profile_schedule` WHERE `parent_pk` IN (")
    val _inputSize: Int = _map.size()
    // Appends one placeholder per key, so three keys produce IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The statement holds only the IN arguments, one per key, and they are bound from index 1 in
    // keyAt order.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    var _item: Long
    for (_i in 0 until _map.size()) {
      _item = _map.keyAt(_i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "parent_pk")
      // Without a parent_pk column no row can be matched, so the lists are left unchanged.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the column order of the SELECT built above, so reordering
      // that list means changing these indexes too.
      val _cursorIndexOfPk: Int = 0
      val _cursorIndexOfId: Int = 1
      val _cursorIndexOfName: Int = 2
      val _cursorIndexOfFrom: Int = 3
      val _cursorIndexOfTo: Int = 4
      while (_cursor.moveToNext()) {
        // The key read here is parent_pk, the same value that is read again below from position 1.
        val _tmpKey: Long = _cursor.getLong(_itemKeyIndex)
        val _tmpRelation: ArrayList<RoomLocationProfileScheduleData>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: RoomLocationProfileScheduleData
          val _tmpPk: Int
          _tmpPk = _cursor.getInt(_cursorIndexOfPk)
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          val _tmpName: String?
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName)
          }
          val _tmpFrom: String?
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null
          } else {
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom)
          }
          val _tmpTo: String?
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null
          } else {
            _tmpTo = _cursor.getString(_cursorIndexOfTo)
          }
          // The constructor takes its arguments in the order name, from, the pk column, the
          // parent_pk column and to, which is not the column order of the SELECT.
          _item_1 = RoomLocationProfileScheduleData(_tmpName, _tmpFrom, _tmpPk, _tmpId, _tmpTo)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Synchronized so that the first call asks __db once for the registered GsonListParser and every
   * later call returns the cached instance, even when bind and readProfile run on different
   * threads.
   */
  @Synchronized
  fun __converters__GsonListParser(): GsonListParser {
    if (__converters__GsonListParser == null) {
      // The cast fails if the database does not return a GsonListParser instance.
      this.__converters__GsonListParser = __db.getTypeConverter(GsonListParser::class.java) as GsonListParser
    }
    return __converters__GsonListParser!!
  }
}
