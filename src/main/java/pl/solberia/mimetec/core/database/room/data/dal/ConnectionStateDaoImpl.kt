/*
 * Stores connection-state records in the connection_state table and reads them back through Room's
 * blocking APIs. Writes go through two helpers that are built once per instance: an insertion
 * adapter that binds all seven columns of a RoomConnectionStateData, and a shared DELETE statement
 * keyed by time. Each write runs in its own transaction, which commits only if the statement
 * finishes without throwing. getLatest returns the row with the highest time and getOlderStates
 * returns all the other rows, newest first, so together the two cover the table without overlap.
 * The readers map each column by name and turn SQL NULL into Kotlin null, except
 * network_interface, which must be non-null.
 */
package pl.solberia.mimetec.core.database.room.data.dal

import androidx.room.EntityInsertionAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomSQLiteQuery
import pl.solberia.mimetec.core.database.room.data.model.RoomConnectionStateData

/**
 * Every method first calls assertNotSuspendingTransaction, Room's guard against running this
 * blocking code inside a suspending transaction, before it touches the database.
 */
class ConnectionStateDaoImpl(
    val database: RoomDatabase
) : RoomConnectionStateDao.RoomConnectionStateQueries {
    /**
     * Wraps the adapter's insert in a transaction. If binding or execution throws,
     * setTransactionSuccessful is skipped and the endTransaction in finally rolls the insert back.
     * Because the adapter's SQL is INSERT OR REPLACE, a record that clashes with an existing row
     * on a unique key replaces that row instead of failing.
     */
    override fun insert(connectionState: RoomConnectionStateData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(connectionState)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Removes every row whose time equals the argument exactly, so several rows sharing one
     * timestamp are all deleted, and a time with no match deletes nothing without error. The
     * shared statement is bound to time as parameter 1, run in its own transaction and released in
     * the outer finally, so it is handed back even when the delete throws.
     */
    override fun deleteByTime(time: Long) {
        database.assertNotSuspendingTransaction()
        val _stmt = deleteStatement.acquire()
        var _argIndex = 1
        _stmt.bindLong(_argIndex, time)
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteStatement.release(_stmt)
        }
    }

    /**
     * Returns the row with the greatest time, or null when the table is empty; for rows at times
     * 100, 200 and 300 it returns the row at 300.
     */
    override fun getLatest(): RoomConnectionStateData? {
        val _sql: String = "SELECT * FROM connection_state ORDER BY time DESC LIMIT 1"
        // The query takes no arguments, hence the count of 0. The pooled query object is released
        // together with the cursor in the finally block, whether the mapping succeeds or throws.
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false)
        try {
            // Columns are looked up by name, so the mapping does not depend on the column order
            // that SELECT * produces; a missing column throws before any row is read.
            val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
            val _cursorIndexOfNetworkInterface: Int = getColumnIndexOrThrow(_cursor, "network_interface")
            val _cursorIndexOfCellSignalStrength: Int = getColumnIndexOrThrow(_cursor, "cell_signal_strength")
            val _cursorIndexOfCellConnectionType: Int = getColumnIndexOrThrow(_cursor, "cell_connection_type")
            val _cursorIndexOfIp: Int = getColumnIndexOrThrow(_cursor, "ip")
            val _cursorIndexOfSsid: Int = getColumnIndexOrThrow(_cursor, "ssid")
            val _cursorIndexOfMac: Int = getColumnIndexOrThrow(_cursor, "mac")
            val _result: RoomConnectionStateData?
            if (_cursor.moveToFirst()) {
                val _tmpTime: Long
                _tmpTime = _cursor.getLong(_cursorIndexOfTime)
                val _tmpNetworkInterface: String?
                if (_cursor.isNull(_cursorIndexOfNetworkInterface)) {
                    _tmpNetworkInterface = null
                } else {
                    _tmpNetworkInterface = _cursor.getString(_cursorIndexOfNetworkInterface)
                }
                val _tmpCellSignalStrength: Int?
                if (_cursor.isNull(_cursorIndexOfCellSignalStrength)) {
                    _tmpCellSignalStrength = null
                } else {
                    _tmpCellSignalStrength = _cursor.getInt(_cursorIndexOfCellSignalStrength)
                }
                val _tmpCellConnectionType: String?
                if (_cursor.isNull(_cursorIndexOfCellConnectionType)) {
                    _tmpCellConnectionType = null
                } else {
                    _tmpCellConnectionType = _cursor.getString(_cursorIndexOfCellConnectionType)
                }
                val _tmpIp: String?
                if (_cursor.isNull(_cursorIndexOfIp)) {
                    _tmpIp = null
                } else {
                    _tmpIp = _cursor.getString(_cursorIndexOfIp)
                }
                val _tmpSsid: String?
                if (_cursor.isNull(_cursorIndexOfSsid)) {
                    _tmpSsid = null
                } else {
                    _tmpSsid = _cursor.getString(_cursorIndexOfSsid)
                }
                val _tmpMac: String?
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac)
                }
                // The !! makes network_interface mandatory: a row with NULL in that column throws
                // NullPointerException here, while the other five nullable columns pass through as
                // null.
                _result = RoomConnectionStateData(_tmpTime,_tmpNetworkInterface!!,_tmpCellSignalStrength,_tmpCellConnectionType,_tmpIp,_tmpSsid,_tmpMac)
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
     * Returns every row except the newest, ordered by time descending; an empty or one-row table
     * yields an empty list. With times 100, 200 and 300 the result is the rows at 200 and then
     * 100, which is exactly what getLatest leaves out.
     */
    override fun getOlderStates(): ArrayList<RoomConnectionStateData> {
        // Every row except the newest one
        val _sql: String = "SELECT * FROM connection_state ORDER BY time DESC LIMIT -1 OFFSET 1"
        // In SQLite a negative LIMIT means no upper bound, so LIMIT -1 OFFSET 1 does nothing but
        // skip the first, newest row.
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false)
        try {
            val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
            val _cursorIndexOfNetworkInterface: Int = getColumnIndexOrThrow(_cursor, "network_interface")
            val _cursorIndexOfCellSignalStrength: Int = getColumnIndexOrThrow(_cursor, "cell_signal_strength")
            val _cursorIndexOfCellConnectionType: Int = getColumnIndexOrThrow(_cursor, "cell_connection_type")
            val _cursorIndexOfIp: Int = getColumnIndexOrThrow(_cursor, "ip")
            val _cursorIndexOfSsid: Int = getColumnIndexOrThrow(_cursor, "ssid")
            val _cursorIndexOfMac: Int = getColumnIndexOrThrow(_cursor, "mac")
            // The list is presized to the cursor's row count, which already excludes the skipped
            // newest row.
            val _result: ArrayList<RoomConnectionStateData> = ArrayList(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: RoomConnectionStateData
                val _tmpTime: Long
                _tmpTime = _cursor.getLong(_cursorIndexOfTime)
                val _tmpNetworkInterface: String?
                if (_cursor.isNull(_cursorIndexOfNetworkInterface)) {
                    _tmpNetworkInterface = null
                } else {
                    _tmpNetworkInterface = _cursor.getString(_cursorIndexOfNetworkInterface)
                }
                val _tmpCellSignalStrength: Int?
                if (_cursor.isNull(_cursorIndexOfCellSignalStrength)) {
                    _tmpCellSignalStrength = null
                } else {
                    _tmpCellSignalStrength = _cursor.getInt(_cursorIndexOfCellSignalStrength)
                }
                val _tmpCellConnectionType: String?
                if (_cursor.isNull(_cursorIndexOfCellConnectionType)) {
                    _tmpCellConnectionType = null
                } else {
                    _tmpCellConnectionType = _cursor.getString(_cursorIndexOfCellConnectionType)
                }
                val _tmpIp: String?
                if (_cursor.isNull(_cursorIndexOfIp)) {
                    _tmpIp = null
                } else {
                    _tmpIp = _cursor.getString(_cursorIndexOfIp)
                }
                val _tmpSsid: String?
                if (_cursor.isNull(_cursorIndexOfSsid)) {
                    _tmpSsid = null
                } else {
                    _tmpSsid = _cursor.getString(_cursorIndexOfSsid)
                }
                val _tmpMac: String?
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac)
                }
                // As in getLatest, a NULL network_interface in any older row throws here and
                // aborts the whole read, so no partial list is returned.
                _item = RoomConnectionStateData(_tmpTime,_tmpNetworkInterface!!,_tmpCellSignalStrength,_tmpCellConnectionType,_tmpIp,_tmpSsid,_tmpMac)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Created once with the DAO and reused by every insert call, so the INSERT text from
     * createQuery is not rebuilt for each record.
     */
    val insertionAdapter: ConnectionStateInsertAdapter = ConnectionStateInsertAdapter(database)

    /**
     * Shared DELETE statement. The acquire and release around each deleteByTime call let Room
     * reuse one compiled statement instead of preparing the SQL every time.
     */
    val deleteStatement: ConnectionStateDeleteStatement = ConnectionStateDeleteStatement(database)

    /**
     * Maps a RoomConnectionStateData onto the seven placeholders, in the same column order as the
     * list in createQuery.
     */
    class ConnectionStateInsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<RoomConnectionStateData>(database) {
        public override fun createQuery(): String =
            "INSERT OR REPLACE INTO `connection_state` (`time`,`network_interface`,`cell_signal_strength`,`cell_connection_type`,`ip`,`ssid`,`mac`) VALUES (?,?,?,?,?,?,?)"

        // Parameters are 1-based and must match the column list, from time as 1 through mac as 7.
        // Each nullable field binds SQL NULL when it is null. cellSignalStrength is widened to
        // Long because SQLite binds integers as 64-bit values, and getInt reads it back as Int.
        public override fun bind(statement: SupportSQLiteStatement, entity: RoomConnectionStateData) {
            statement.bindLong(1, entity.time)
            val _tmpNetworkInterface: String? = entity.networkInterface
            if (_tmpNetworkInterface == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, _tmpNetworkInterface)
            }
            val _tmpCellSignalStrength: Int? = entity.cellSignalStrength
            if (_tmpCellSignalStrength == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3, _tmpCellSignalStrength.toLong())
            }
            val _tmpCellConnectionType: String? = entity.cellConnectionType
            if (_tmpCellConnectionType == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, _tmpCellConnectionType)
            }
            val _tmpIp: String? = entity.ip
            if (_tmpIp == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, _tmpIp)
            }
            val _tmpSsid: String? = entity.ssid
            if (_tmpSsid == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, _tmpSsid)
            }
            val _tmpMac: String? = entity.mac
            if (_tmpMac == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, _tmpMac)
            }
        }
    }

    /**
     * Its single ? is the time value that deleteByTime binds.
     */
    class ConnectionStateDeleteStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun createQuery(): String {
            val query = "DELETE FROM connection_state WHERE time = ?"
            return query
        }
    }
}
