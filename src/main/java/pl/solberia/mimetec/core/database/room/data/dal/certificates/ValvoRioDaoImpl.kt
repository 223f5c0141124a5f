/*
 * Stores pairs of url and alias in the certificate_mapping table of the Room database passed to
 * the constructor. One insertion adapter and two shared delete statements are built once per
 * instance and reused. Writes each run in their own transaction, while the two reads query
 * directly without one. Rows are mapped to RoomValvoRioData by column name, and both columns must
 * be non-null in every row that is read.
 */
package pl.solberia.mimetec.core.database.room.data.dal.certificates

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import pl.solberia.mimetec.core.database.room.data.model.certificate.RoomValvoRioData

class ValvoRioDaoImpl(
    val database: RoomDatabase,
) : RoomValvoRioDao.ValvoRioStore {

    val insertAdapter: InsertMapping = InsertMapping(database)

    class InsertMapping(database: RoomDatabase) :
        EntityInsertionAdapter<RoomValvoRioData>(database) {
            // OR REPLACE means a row that clashes on a unique or primary key is replaced by the
            // new one, so insert also serves as an update.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `certificate_mapping` (`url`,`alias`) VALUES (?,?)"

            // Binds url to position 1 and alias to position 2, matching the column list above. A
            // null field is stored as SQL NULL.
            override fun bind(
                statement: SupportSQLiteStatement,
                entity: RoomValvoRioData,
            ) {
                val url = entity.url
                if (url == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, url)
                }
                val alias = entity.alias
                if (alias == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, alias)
                }
            }
        }

    val deleteStatement: DeleteMapping = DeleteMapping(database)

    /**
     * Removes the rows whose url equals the single bound value; zero matches is not an error.
     */
    class DeleteMapping(database: RoomDatabase) : SharedSQLiteStatement(database) {
            override fun createQuery(): String =
                "DELETE FROM certificate_mapping WHERE url = ?"
        }

    val deleteAllStatement: DeleteAllMappings = DeleteAllMappings(database)

    /**
     * Takes no parameters, so clear binds nothing before running it.
     */
    class DeleteAllMappings(database: RoomDatabase) : SharedSQLiteStatement(database) {
            override fun createQuery(): String =
                "DELETE FROM certificate_mapping"
        }

    /**
     * Reads every mapping without a transaction. A NULL url or alias in any row throws
     * NullPointerException, and then no list is returned.
     */
    override fun getAll(): ArrayList<RoomValvoRioData> {
        val sql = "SELECT * FROM certificate_mapping"
        val _statement = RoomSQLiteQuery.acquire(sql, 0)
        val _database = this.database
        _database.assertNotSuspendingTransaction()

        val _cursor = query(_database, _statement, false)

        try {
            val _cursorIndexOfUrl = getColumnIndexOrThrow(_cursor, "url")
            val _cursorIndexOfAlias = getColumnIndexOrThrow(_cursor, "alias")
            // Presizes the list to the cursor's row count, so it grows once at most as rows are
            // added.
            val _result = ArrayList<RoomValvoRioData>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: RoomValvoRioData
                val _tmpUrl: String?
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                }
                val _tmpAlias: String?
                if (_cursor.isNull(_cursorIndexOfAlias)) {
                    _tmpAlias = null
                } else {
                    _tmpAlias = _cursor.getString(_cursorIndexOfAlias)
                }
                _item = RoomValvoRioData(_tmpUrl!! , _tmpAlias!!)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the row with this url, or null when none matches. Only the first row is read.
     */
    override fun findByUrl(url: String): RoomValvoRioData? {
        val sql = "SELECT * FROM certificate_mapping WHERE url = ?"
        val _statement = RoomSQLiteQuery.acquire(sql, 1)
        if (url == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, url)
        }
        val _database = this.database
        _database.assertNotSuspendingTransaction()

        val _cursor = query(_database, _statement, false)

        try {
            val _cursorIndexOfUrl = getColumnIndexOrThrow(_cursor, "url")
            val _cursorIndexOfAlias = getColumnIndexOrThrow(_cursor, "alias")
            val _result: RoomValvoRioData?
            if (_cursor.moveToFirst()) {
                val _tmpUrl: String?
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                }
                val _tmpAlias: String?
                if (_cursor.isNull(_cursorIndexOfAlias)) {
                    _tmpAlias = null
                } else {
                    _tmpAlias = _cursor.getString(_cursorIndexOfAlias)
                }
                // A NULL url or alias in the found row throws NullPointerException instead of
                // returning a partial mapping.
                _result = RoomValvoRioData(_tmpUrl!! , _tmpAlias!!)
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
     * Runs a single insert in its own transaction. An exception skips setTransactionSuccessful, so
     * endTransaction rolls the insert back.
     */
    override fun insert(mapping: RoomValvoRioData) {
        val _database = this.database
        _database.assertNotSuspendingTransaction()
        _database.beginTransaction()

        try {
            insertAdapter.insert(mapping)
            _database.setTransactionSuccessful()
        } finally {
            _database.endTransaction()
        }
    }

    /**
     * Binds url, runs the delete in a transaction and always releases the shared statement in the
     * outer finally, even when the delete throws.
     */
    override fun remove(url: String) {
        val _database = this.database
        _database.assertNotSuspendingTransaction()
        var _stmt = deleteStatement.acquire()
        if (url == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, url)
        }

        try {
            _database.beginTransaction()

            try {
                _stmt.executeUpdateDelete()
                _database.setTransactionSuccessful()
            } finally {
                _database.endTransaction()
            }
        } finally {
            deleteStatement.release(_stmt)
        }
    }

    /**
     * Empties the whole table in one transaction, following the same acquire and release order as
     * remove.
     */
    override fun clear() {
        val _database = this.database
        _database.assertNotSuspendingTransaction()
        var _stmt = deleteAllStatement.acquire()

        try {
            _database.beginTransaction()

            try {
                _stmt.executeUpdateDelete()
                _database.setTransactionSuccessful()
            } finally {
                _database.endTransaction()
            }
        } finally {
            deleteAllStatement.release(_stmt)
        }
    }
}
