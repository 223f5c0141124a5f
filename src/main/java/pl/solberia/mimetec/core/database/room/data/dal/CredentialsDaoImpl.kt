package pl.solberia.mimetec.core.database.room.data.dal

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.s_2
import pl.solberia.mimetec.core.database.room.data.model.RoomCredentialsData

/**
 * Reads and writes the credentials table; every upsert targets the unique id column.
 */
class CredentialsDaoImpl(
    val database: RoomDatabase
) : RoomCredentialsDao.RoomCredentialsQueries {
    override fun insert(credentials: RoomCredentialsData) {
        database.b()
        database.c()
        try {
            insertionAdapter.e(credentials)
            database.o()
        } finally {
            database.l()
        }
    }

    /**
     * A null argument is bound as SQL NULL in both places, so on conflict it clears bearer instead
     * of leaving it unchanged.
     */
    override fun upsertBearer(bearer: String?) {
        database.b()
        val _stmt = bearerUpsert.a()
        // The same value is bound for the insert and for the conflict update
        var _argIndex = 1
        if (bearer == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, bearer)
        }
        // Index 2 is the placeholder in the DO UPDATE SET clause; left unbound, SQLite would treat
        // it as NULL.
        _argIndex = 2
        if (bearer == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, bearer)
        }
        // The statement is handed back in the outer finally even when the insert throws.
        try {
            database.c()
            try {
                _stmt.executeInsert()
                database.o()
            } finally {
                database.l()
            }
        } finally {
            bearerUpsert.c(_stmt)
        }
    }

    /**
     * Same two-placeholder binding as upsertBearer, applied to server_address.
     */
    override fun upsertServerAddress(serverAddress: String?) {
        database.b()
        val _stmt = serverAddressUpsert.a()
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
            database.c()
            try {
                _stmt.executeInsert()
                database.o()
            } finally {
                database.l()
            }
        } finally {
            serverAddressUpsert.c(_stmt)
        }
    }

    /**
     * Same two-placeholder binding as upsertBearer, applied to registration_type.
     */
    override fun upsertRegistrationType(registrationType: String?) {
        database.b()
        val _stmt = registrationTypeUpsert.a()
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
            database.c()
            try {
                _stmt.executeInsert()
                database.o()
            } finally {
                database.l()
            }
        } finally {
            registrationTypeUpsert.c(_stmt)
        }
    }

    override fun getCredentials(): RoomCredentialsData? {
        // At most one row is read; an empty table gives null.
        val _sql: String = "SELECT * FROM credentials LIMIT 1"
        val _statement = s_2.n(0, _sql)
        database.b()
        val _cursor: Cursor = n2.b_2.b(database, _statement, false)
        try {
            val _cursorIndexOfId: Int = n2.a_2.b(_cursor, "id")
            val _cursorIndexOfBearer: Int = n2.a_2.b(_cursor, "bearer")
            val _cursorIndexOfServerAddress: Int = n2.a_2.b(_cursor, "server_address")
            val _cursorIndexOfRegistrationType: Int = n2.a_2.b(_cursor, "registration_type")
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
                _result = RoomCredentialsData(_tmpId,_tmpBearer,_tmpServerAddress,_tmpRegistrationType)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.o()
        }
    }

    val insertionAdapter: CredentialsInsertAdapter = CredentialsInsertAdapter(database)

    val bearerUpsert: CredentialsBearerUpsertStatement = CredentialsBearerUpsertStatement(database)

    val registrationTypeUpsert: CredentialsRegistrationTypeUpsertStatement =
            CredentialsRegistrationTypeUpsertStatement(database)

    val serverAddressUpsert: CredentialsServerAddressUpsertStatement = CredentialsServerAddressUpsertStatement(database)

    class CredentialsInsertAdapter(
        database: RoomDatabase
    ) : androidx.room.g_2<RoomCredentialsData>(database) {
        // Since id is unique (the upserts use ON CONFLICT (id)), inserting an existing id replaces
        // the whole row, so any column that is null in the entity is cleared.
        public override fun b(): String =
            "INSERT OR REPLACE INTO `credentials` (`id`,`bearer`,`server_address`,`registration_type`) VALUES (?,?,?,?)"

        public override fun d(statement: o2.f_2, entity: RoomCredentialsData) {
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

    class CredentialsBearerUpsertStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun b(): String {
            // The insert names only bearer, so id and the other columns take their defaults; the
            // DO UPDATE branch changes bearer alone and keeps the other columns.
            val query = "INSERT INTO credentials (bearer) VALUES (?) ON CONFLICT (id) DO UPDATE SET bearer = ?"
            return query
        }
    }

    class CredentialsRegistrationTypeUpsertStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun b(): String {
            val query = "INSERT INTO credentials (registration_type) VALUES (?) ON CONFLICT (id) DO UPDATE SET registration_type = ?"
            return query
        }
    }

    class CredentialsServerAddressUpsertStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun b(): String {
            val query = "INSERT INTO credentials (server_address) VALUES (?) ON CONFLICT (id) DO UPDATE SET server_address = ?"
            return query
        }
    }
}
