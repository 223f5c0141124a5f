/*
 * Persists credentials (an id, a bearer value, a server address and a registration type) in the
 * credentials table through Room's blocking APIs. insert writes a whole record and replaces any
 * row it clashes with. The three upsert methods each set a single column through their own shared
 * INSERT ... ON CONFLICT (id) DO UPDATE statement. getCredentials reads one row back. Every write
 * runs in its own transaction and hands its shared statement back to Room afterwards.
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
import pl.solberia.mimetec.core.database.room.data.model.RoomCredentialsData

class CredentialsDaoImpl(
    val database: RoomDatabase
) : RoomCredentialsDao.RoomCredentialsQueries {
    /**
     * Writes all four columns in one transaction. Because the adapter uses INSERT OR REPLACE, a
     * clashing row is replaced as a whole, so any field left null in the record overwrites the
     * stored value with NULL.
     */
    override fun insert(credentials: RoomCredentialsData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(credentials)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Sets only the bearer column. When the insert hits a conflict on id, the DO UPDATE branch
     * changes bearer and leaves server_address and registration_type untouched. A null argument
     * binds NULL in both places and clears the stored bearer.
     */
    override fun upsertBearer(bearer: String?) {
        database.assertNotSuspendingTransaction()
        val _stmt = bearerUpsert.acquire()
        // The same value is bound for the insert and for the conflict update
        var _argIndex = 1
        if (bearer == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, bearer)
        }
        _argIndex = 2
        if (bearer == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, bearer)
        }
        try {
            database.beginTransaction()
            try {
                // executeInsert returns a row id, which is discarded here. The transaction commits
                // only if the statement completes.
                _stmt.executeInsert()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            bearerUpsert.release(_stmt)
        }
    }

    /**
     * Follows the same pattern as upsertBearer, applied to server_address. Parameter 1 feeds the
     * VALUES clause and parameter 2 feeds the SET clause used on conflict, so an existing row
     * keeps its other columns.
     */
    override fun upsertServerAddress(serverAddress: String?) {
        database.assertNotSuspendingTransaction()
        val _stmt = serverAddressUpsert.acquire()
        var _argIndex = 1
        if (serverAddress == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, serverAddress)
        }
        _argIndex = 2
        if (serverAddress == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, serverAddress)
        }
        try {
            database.beginTransaction()
            try {
                _stmt.executeInsert()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            serverAddressUpsert.release(_stmt)
        }
    }

    /**
     * Runs the same two-parameter upsert for registration_type; passing null stores NULL whether
     * the row is inserted or updated.
     */
    override fun upsertRegistrationType(registrationType: String?) {
        database.assertNotSuspendingTransaction()
        val _stmt = registrationTypeUpsert.acquire()
        var _argIndex = 1
        if (registrationType == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, registrationType)
        }
        _argIndex = 2
        if (registrationType == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, registrationType)
        }
        try {
            database.beginTransaction()
            try {
                _stmt.executeInsert()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            registrationTypeUpsert.release(_stmt)
        }
    }

    /**
     * Reads at most one row. With no filter, the query takes the first row the table yields, and
     * it returns null when the table is empty.
     */
    override fun getCredentials(): RoomCredentialsData? {
        val _sql: String = "SELECT * FROM credentials LIMIT 1"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfBearer: Int = getColumnIndexOrThrow(_cursor, "bearer")
            val _cursorIndexOfServerAddress: Int = getColumnIndexOrThrow(_cursor, "server_address")
            val _cursorIndexOfRegistrationType: Int = getColumnIndexOrThrow(_cursor, "registration_type")
            val _result: RoomCredentialsData?
            if (_cursor.moveToFirst()) {
                val _tmpId: String?
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                }
                val _tmpBearer: String?
                if (_cursor.isNull(_cursorIndexOfBearer)) {
                    _tmpBearer = null
                } else {
                    _tmpBearer = _cursor.getString(_cursorIndexOfBearer)
                }
                val _tmpServerAddress: String?
                if (_cursor.isNull(_cursorIndexOfServerAddress)) {
                    _tmpServerAddress = null
                } else {
                    _tmpServerAddress = _cursor.getString(_cursorIndexOfServerAddress)
                }
                val _tmpRegistrationType: String?
                if (_cursor.isNull(_cursorIndexOfRegistrationType)) {
                    _tmpRegistrationType = null
                } else {
                    _tmpRegistrationType = _cursor.getString(_cursorIndexOfRegistrationType)
                }
                // id is required: a row whose id is NULL throws NullPointerException at the !!,
                // while bearer, server address and registration type may each be null.
                _result = RoomCredentialsData(_tmpId!!,_tmpBearer,_tmpServerAddress,_tmpRegistrationType)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    val insertionAdapter: CredentialsInsertAdapter = CredentialsInsertAdapter(database)

    /**
     * Each upsert method owns a separate shared statement, so each column update keeps its own
     * compiled SQL and the three methods never rebind each other's statement.
     */
    val bearerUpsert: CredentialsBearerUpsertStatement = CredentialsBearerUpsertStatement(database)

    val registrationTypeUpsert: CredentialsRegistrationTypeUpsertStatement =
            CredentialsRegistrationTypeUpsertStatement(database)

    val serverAddressUpsert: CredentialsServerAddressUpsertStatement = CredentialsServerAddressUpsertStatement(database)

    /**
     * Binds the four fields to parameters 1 through 4 in the column order of createQuery, writing
     * null fields, including id, as SQL NULL.
     */
    class CredentialsInsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<RoomCredentialsData>(database) {
        public override fun createQuery(): String =
            "INSERT OR REPLACE INTO `credentials` (`id`,`bearer`,`server_address`,`registration_type`) VALUES (?,?,?,?)"

        public override fun bind(statement: SupportSQLiteStatement, entity: RoomCredentialsData) {
            val _tmpId: String? = entity.id
            if (_tmpId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, _tmpId)
            }
            val _tmpBearer: String? = entity.bearer
            if (_tmpBearer == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, _tmpBearer)
            }
            val _tmpServerAddress: String? = entity.serverAddress
            if (_tmpServerAddress == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, _tmpServerAddress)
            }
            val _tmpRegistrationType: String? = entity.registrationType
            if (_tmpRegistrationType == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, _tmpRegistrationType)
            }
        }
    }

    /**
     * The ? in VALUES is parameter 1 and the ? in SET is parameter 2; upsertBearer binds both to
     * the same value.
     */
    class CredentialsBearerUpsertStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun createQuery(): String {
            val query = "INSERT INTO credentials (bearer) VALUES (?) ON CONFLICT (id) DO UPDATE SET bearer = ?"
            return query
        }
    }

    /**
     * Same two-placeholder layout as the bearer statement, bound by upsertRegistrationType.
     */
    class CredentialsRegistrationTypeUpsertStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun createQuery(): String {
            val query = "INSERT INTO credentials (registration_type) VALUES (?) ON CONFLICT (id) DO UPDATE SET registration_type = ?"
            return query
        }
    }

    /**
     * Same two-placeholder layout, bound by upsertServerAddress.
     */
    class CredentialsServerAddressUpsertStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun createQuery(): String {
            val query = "INSERT INTO credentials (server_address) VALUES (?) ON CONFLICT (id) DO UPDATE SET server_address = ?"
            return query
        }
    }
}
