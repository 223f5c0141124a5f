/*
 * Records the outcome of server contacts, meaning whether each one succeeded and when, in the
 * server_contact table and reads back single rows through Room's blocking APIs. Writes go through
 * an INSERT OR REPLACE adapter inside a transaction. The two readers share the same row mapping:
 * success is stored as the integer 1 or 0, and any non-zero value is read back as true.
 */
package pl.solberia.mimetec.core.database.room.data.dal

import androidx.room.EntityInsertionAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import pl.solberia.mimetec.core.database.room.data.model.RoomServerContactData

class ServerContactDaoImpl(
    val database: RoomDatabase
) : RoomServerContactDao.RoomServerContactQueries {
    /**
     * Runs the adapter in its own transaction, so an insert that throws is rolled back.
     */
    override fun insert(latestServerContact: RoomServerContactData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(latestServerContact)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Returns the row with the greatest time regardless of success, or null when the table is
     * empty. With a success at time 10 and a failure at time 20, it returns the failure at 20.
     */
    override fun getLatest(): RoomServerContactData? {
        val _sql: String = "SELECT * FROM server_contact ORDER BY time DESC LIMIT 1"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false)
        try {
            val _cursorIndexOfSuccess: Int = getColumnIndexOrThrow(_cursor, "success")
            val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
            val _result: RoomServerContactData?
            if (_cursor.moveToFirst()) {
                val _tmpSuccess: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfSuccess)
                // Any non-zero stored value reads as true, which matches the 1 that the adapter
                // writes for success.
                _tmpSuccess = _tmp != 0
                val _tmpTime: Long
                _tmpTime = _cursor.getLong(_cursorIndexOfTime)
                _result = RoomServerContactData(time = _tmpTime, success = _tmpSuccess)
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
     * Returns the first row the query yields among those with success = 1, or null when no contact
     * has succeeded. The filter compares with exactly 1, which is the only true value the adapter
     * writes.
     */
    override fun getLatestSuccessful(): RoomServerContactData? {
        val _sql: String = "SELECT * FROM server_contact WHERE success = 1"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false)
        try {
            val _cursorIndexOfSuccess: Int = getColumnIndexOrThrow(_cursor, "success")
            val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
            val _result: RoomServerContactData?
            if (_cursor.moveToFirst()) {
                val _tmpSuccess: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfSuccess)
                _tmpSuccess = _tmp != 0
                val _tmpTime: Long
                _tmpTime = _cursor.getLong(_cursorIndexOfTime)
                _result = RoomServerContactData(time = _tmpTime, success = _tmpSuccess)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    val insertionAdapter: ServerContactInsertAdapter = ServerContactInsertAdapter(database)

    class ServerContactInsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<RoomServerContactData>(database) {
        public override fun createQuery(): String =
            "INSERT OR REPLACE INTO `server_contact` (`success`,`time`) VALUES (?,?)"

        // success is converted to 1 or 0 because SQLite has no boolean type. Parameters follow the
        // order in createQuery: success first, then time.
        public override fun bind(statement: SupportSQLiteStatement, entity: RoomServerContactData) {
            val _tmp: Int = if (entity.success) 1 else 0
            statement.bindLong(1, (_tmp).toLong())
            statement.bindLong(2, entity.time)
        }
    }
}
