/*
 * Keeps one Play Integrity record, a nonce and a token, in the play_integrity table under the
 * fixed key pk = 0, using Room's blocking APIs. insert writes whole records. deleteIntegrity,
 * updateNonce and clearNonce each run a shared statement that touches only the pk = 0 row, and
 * getNonce and getIntegrity read that same row back. updateNonce and clearNonce change an existing
 * row and never create one, so a record must be inserted before a nonce can be stored. Each write
 * runs in its own transaction and releases its statement in a finally block.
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
import pl.solberia.mimetec.core.database.room.data.model.RoomPlayIntegrityData

class PlayIntegrityDaoImpl(
    val database: RoomDatabase
) : RoomPlayIntegrityDao.RoomPlayIntegrityQueries {
    /**
     * Stores the record under whatever pk it carries. Only pk 0 is visible to the other methods
     * here, because each of them filters on pk = 0. INSERT OR REPLACE overwrites an existing row
     * that has the same key.
     */
    override fun insert(data: RoomPlayIntegrityData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Removes the pk 0 row if it exists; on an empty table it changes nothing and does not throw.
     * No parameter is bound because the key is fixed in the SQL.
     */
    override fun deleteIntegrity() {
        database.assertNotSuspendingTransaction()
        val _stmt = deleteStatement.acquire()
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
     * Replaces the nonce of the pk 0 row and keeps its token. If no such row exists, the UPDATE
     * matches zero rows and the nonce is not stored anywhere. Passing null stores NULL, which is
     * the same outcome as clearNonce.
     */
    override fun updateNonce(nonce: String?) {
        database.assertNotSuspendingTransaction()
        val _stmt = updateNonceStatement.acquire()
        var _argIndex = 1
        if (nonce == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, nonce)
        }
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateNonceStatement.release(_stmt)
        }
    }

    /**
     * Sets nonce to NULL on the pk 0 row and leaves the token as it is; if that row does not
     * exist, nothing is created.
     */
    override fun clearNonce() {
        database.assertNotSuspendingTransaction()
        val _stmt = clearNonceStatement.acquire()
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            clearNonceStatement.release(_stmt)
        }
    }

    /**
     * Returns null both when the pk 0 row is absent and when its nonce is NULL, so the result
     * alone cannot tell those two cases apart. The only selected column is at index 0, so no
     * lookup by name is needed.
     */
    override fun getNonce(): String? {
        val _sql: String = "SELECT nonce FROM play_integrity WHERE pk = 0"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false)
        try {
            val _result: String?
            if (_cursor.moveToFirst()) {
                val _tmp: String?
                if (_cursor.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(0)
                }
                _result = _tmp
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
     * Returns the full pk 0 row, or null when it is absent. nonce and token may each be null, so
     * after clearNonce the row comes back with a null nonce and its stored token.
     */
    override fun getIntegrity(): RoomPlayIntegrityData? {
        val _sql: String = "SELECT * FROM play_integrity WHERE pk = 0"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false)
        try {
            val _cursorIndexOfPk: Int = getColumnIndexOrThrow(_cursor, "pk")
            val _cursorIndexOfNonce: Int = getColumnIndexOrThrow(_cursor, "nonce")
            val _cursorIndexOfToken: Int = getColumnIndexOrThrow(_cursor, "token")
            val _result: RoomPlayIntegrityData?
            if (_cursor.moveToFirst()) {
                val _tmpPk: Int
                _tmpPk = _cursor.getInt(_cursorIndexOfPk)
                val _tmpNonce: String?
                if (_cursor.isNull(_cursorIndexOfNonce)) {
                    _tmpNonce = null
                } else {
                    _tmpNonce = _cursor.getString(_cursorIndexOfNonce)
                }
                val _tmpToken: String?
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken)
                }
                _result = RoomPlayIntegrityData(_tmpPk,_tmpNonce,_tmpToken)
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
     * The four helpers are created once with the DAO and reused across calls; each statement's
     * acquire and release pair is kept inside the method that uses it.
     */
    val insertionAdapter: PlayIntegrityInsertAdapter = PlayIntegrityInsertAdapter(database)

    val deleteStatement: PlayIntegrityDeleteStatement = PlayIntegrityDeleteStatement(database)

    val updateNonceStatement: PlayIntegrityUpdateNonceStatement = PlayIntegrityUpdateNonceStatement(database)

    val clearNonceStatement: PlayIntegrityClearNonceStatement = PlayIntegrityClearNonceStatement(database)

    /**
     * Binds pk as parameter 1, widened to Long, then nonce and token, writing null values as SQL
     * NULL.
     */
    class PlayIntegrityInsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<RoomPlayIntegrityData>(database) {
        public override fun createQuery(): String =
            "INSERT OR REPLACE INTO `play_integrity` (`pk`,`nonce`,`token`) VALUES (?,?,?)"

        public override fun bind(statement: SupportSQLiteStatement, entity: RoomPlayIntegrityData) {
            statement.bindLong(1, (entity.pk).toLong())
            val _tmpNonce: String? = entity.nonce
            if (_tmpNonce == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, _tmpNonce)
            }
            val _tmpToken: String? = entity.token
            if (_tmpToken == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, _tmpToken)
            }
        }
    }

    class PlayIntegrityDeleteStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun createQuery(): String {
            val query = "DELETE FROM play_integrity WHERE pk = 0"
            return query
        }
    }

    /**
     * Its one ? is the nonce that updateNonce binds; the pk 0 filter is fixed in the SQL.
     */
    class PlayIntegrityUpdateNonceStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun createQuery(): String {
            val query = "UPDATE play_integrity SET nonce = ? WHERE pk = 0"
            return query
        }
    }

    class PlayIntegrityClearNonceStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun createQuery(): String {
            val query = "UPDATE play_integrity SET nonce = NULL WHERE pk = 0"
            return query
        }
    }
}
