/*
 * Reads and writes certificates and the bearer rows that point to them through parent_id, on the
 * Room database passed to the constructor. Inserts go through entity insertion adapters and
 * deletes through shared statements; all of them are built once per instance, and each write runs
 * in its own transaction. The two certificate reads run one query on certificate and collect every
 * certificate_uuid into a map. They then call loadBearers, which fills each key's list with one IN
 * query on certificate_bearer, and finally pair each certificate row with its list. The cursor is
 * walked twice, so it is rewound between the key pass and the build pass.
 */
package pl.solberia.mimetec.core.database.room.data.dal.certificates

import androidx.collection.ArrayMap
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.certificate.RoomCertificateRelationData as RoomCertificateRelation
import pl.solberia.mimetec.core.database.room.data.model.certificate.RoomCertificateBearerData
import pl.solberia.mimetec.core.database.room.data.model.certificate.RoomCertificateData

/**
 * Extends the CertificateStore base, whose linkBearer is wrapped in a transaction below; the
 * database reference is used by every query and statement here.
 */
class CertificateDaoImpl(
    val database: RoomDatabase,
) : RoomCertificateDao.CertificateStore() {

    /**
     * Built once and reused by every insertCertificate call.
     */
    val insertCertificateAdapter: InsertCertificate = InsertCertificate(database)

    class InsertCertificate(database: RoomDatabase) :
        EntityInsertionAdapter<RoomCertificateData>(database) {
            // OR REPLACE means a certificate that clashes with an existing row on a unique or
            // primary key replaces that row instead of failing the insert.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `certificate` (`certificate_uuid`,`alias`,`type`) VALUES (?,?,?)"

            // Binds the fields in the column order of the query above: 1 is certificate_uuid, 2 is
            // alias and 3 is type. A null field is stored as SQL NULL.
            override fun bind(
                statement: SupportSQLiteStatement,
                entity: RoomCertificateData,
            ) {
                val certUuid = entity.certificateUUID
                if (certUuid == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, certUuid)
                }
                val alias = entity.alias
                if (alias == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, alias)
                }
                val type = entity.type
                if (type == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, type)
                }
            }
        }

    /**
     * Built once and reused by every insertBearer call.
     */
    val insertBearerAdapter: InsertBearer = InsertBearer(database)

    class InsertBearer(database: RoomDatabase) :
        EntityInsertionAdapter<RoomCertificateBearerData>(database) {
            // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 is inserted
            // without an explicit id. OR IGNORE makes a conflicting row a silent no-op rather than
            // an error.
            override fun createQuery(): String =
                "INSERT OR IGNORE INTO `certificate_bearer` (`id`,`bearer`,`parent_id`) VALUES (nullif(?, 0),?,?)"

            override fun bind(
                statement: SupportSQLiteStatement,
                entity: RoomCertificateBearerData,
            ) {
                // The id is always bound as a long. With nullif in the query, 0 means no id is
                // given, while any other value is stored as it is.
                statement.bindLong(1, entity.id.toLong())
                val bearer = entity.bearer
                if (bearer == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, bearer)
                }
                val parentId = entity.parentId
                if (parentId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, parentId)
                }
            }
        }

    /**
     * Shared statement for deleteCertificateByUuid; it touches only the certificate table and
     * deletes no bearer rows.
     */
    val deleteCertificateStatement: DeleteCertificate = DeleteCertificate(database)

    class DeleteCertificate(database: RoomDatabase) : SharedSQLiteStatement(database) {
            override fun createQuery(): String =
                "DELETE FROM certificate WHERE certificate_uuid = ?"
        }

    /**
     * Shared statement for deleteBearer. Position 1 is parent_id and position 2 is bearer, the
     * order in which deleteBearer binds them.
     */
    val deleteBearerStatement: DeleteBearer = DeleteBearer(database)

    class DeleteBearer(database: RoomDatabase) : SharedSQLiteStatement(database) {
            override fun createQuery(): String =
                "DELETE FROM certificate_bearer WHERE parent_id = ? AND bearer = ?"
        }

    /**
     * Returns every certificate with its bearers, reading both tables inside one transaction.
     * Example: certificates A and B with bearer rows (1, x, A) and (2, y, A) give A with two
     * bearers and B with an empty list.
     */
    override fun getAllCertificates(): ArrayList<RoomCertificateRelation> {
        val sql = "SELECT * FROM certificate"
        val _statement = RoomSQLiteQuery.acquire(sql, 0)
        val _database = this.database
        _database.assertNotSuspendingTransaction()
        _database.beginTransaction()

        try {
            val _cursor = query(_database, _statement, true)

            try {
                val _cursorIndexOfCertificateUUID = getColumnIndexOrThrow(_cursor,
                    "certificate_uuid")
                val _cursorIndexOfAlias = getColumnIndexOrThrow(_cursor, "alias")
                val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")

                // The first pass puts one empty list per distinct non-null uuid into the map, so
                // loadBearers knows which parent_id values to ask for.
                val _collectionBearers =
                    ArrayMap<String, ArrayList<RoomCertificateBearerData>>()
                while (_cursor.moveToNext()) {
                    val _tmpKey: String?
                    if (_cursor.isNull(_cursorIndexOfCertificateUUID)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfCertificateUUID)
                    }
                    if (_tmpKey != null) {
                        if (!_collectionBearers.containsKey(_tmpKey)) {
                            _collectionBearers.put(_tmpKey, ArrayList())
                        }
                    }
                }
                // Rewinds to before the first row, so the build loop below starts again from the
                // first certificate.
                _cursor.moveToPosition(-1)
                loadBearers(_collectionBearers)
                val _result = ArrayList<RoomCertificateRelation>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _tmpCertificateData: RoomCertificateData
                    val _tmpCertificateUUID: String?
                    if (_cursor.isNull(_cursorIndexOfCertificateUUID)) {
                        _tmpCertificateUUID = null
                    } else {
                        _tmpCertificateUUID = _cursor.getString(_cursorIndexOfCertificateUUID)
                    }
                    val _tmpAlias: String?
                    if (_cursor.isNull(_cursorIndexOfAlias)) {
                        _tmpAlias = null
                    } else {
                        _tmpAlias = _cursor.getString(_cursorIndexOfAlias)
                    }
                    val _tmpType: String?
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType)
                    }
                    // Every column must be non-null here. A NULL uuid, alias or type in any stored
                    // row throws NullPointerException and aborts the whole read.
                    _tmpCertificateData =
                        RoomCertificateData(_tmpCertificateUUID!! , _tmpAlias!! , _tmpType!!)
                    val _tmpBearersCollection: ArrayList<RoomCertificateBearerData>?
                    val _tmpKey_1: String?
                    if (_cursor.isNull(_cursorIndexOfCertificateUUID)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfCertificateUUID)
                    }
                    // The lookup returns the list created in the first pass for this uuid, filled
                    // by loadBearers or still empty.
                    if (_tmpKey_1 != null) {
                        _tmpBearersCollection = _collectionBearers.getOrDefault(_tmpKey_1, null)
                    } else {
                        _tmpBearersCollection = ArrayList()
                    }
                    _result.add(RoomCertificateRelation(_tmpCertificateData , _tmpBearersCollection))
                }
                // The read is marked successful only after every row is built. If anything throws,
                // endTransaction in the outer finally ends the transaction without committing.
                _database.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            _database.endTransaction()
        }
    }

    /**
     * Counts the certificate_bearer rows that match both this bearer and this parentId. The SQL
     * names bearer first, so bearer is bound to position 1 and parentId to position 2, the reverse
     * of the parameter order. This single read opens no transaction.
     */
    override fun countBearerLinks(parentId: String, bearer: String): Int {
        val sql = "SELECT COUNT(bearer) FROM certificate_bearer WHERE bearer = ? AND parent_id = ?"
        val _statement = RoomSQLiteQuery.acquire(sql, 2)
        if (bearer == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, bearer)
        }
        if (parentId == null) {
            _statement.bindNull(2)
        } else {
            _statement.bindString(2, parentId)
        }
        val _database = this.database
        _database.assertNotSuspendingTransaction()

        val _cursor = query(_database, _statement, false)

        try {
            val _result: Int
            // COUNT yields one row even when nothing matches, and that row holds 0. The else
            // branch also returns 0 if the cursor is empty.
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
     * Looks up one certificate by uuid together with its bearers, using the same two-pass pattern
     * as getAllCertificates. Returns null when no row matches.
     */
    override fun findCertificate(uuid: String): RoomCertificateRelation? {
        val sql = "SELECT * FROM certificate WHERE certificate_uuid = ?"
        val _statement = RoomSQLiteQuery.acquire(sql, 1)
        if (uuid == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, uuid)
        }
        val _database = this.database
        _database.assertNotSuspendingTransaction()
        _database.beginTransaction()

        try {
            val _cursor = query(_database, _statement, true)

            try {
                val _cursorIndexOfCertificateUUID = getColumnIndexOrThrow(_cursor,
                    "certificate_uuid")
                val _cursorIndexOfAlias = getColumnIndexOrThrow(_cursor, "alias")
                val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")

                val _collectionBearers =
                    ArrayMap<String, ArrayList<RoomCertificateBearerData>>()
                while (_cursor.moveToNext()) {
                    val _tmpKey: String?
                    if (_cursor.isNull(_cursorIndexOfCertificateUUID)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfCertificateUUID)
                    }
                    if (_tmpKey != null) {
                        if (!_collectionBearers.containsKey(_tmpKey)) {
                            _collectionBearers.put(_tmpKey, ArrayList())
                        }
                    }
                }
                _cursor.moveToPosition(-1)
                loadBearers(_collectionBearers)
                val _result: RoomCertificateRelation?
                if (_cursor.moveToFirst()) {
                    val _tmpCertificateData: RoomCertificateData
                    val _tmpCertificateUUID: String?
                    if (_cursor.isNull(_cursorIndexOfCertificateUUID)) {
                        _tmpCertificateUUID = null
                    } else {
                        _tmpCertificateUUID = _cursor.getString(_cursorIndexOfCertificateUUID)
                    }
                    val _tmpAlias: String?
                    if (_cursor.isNull(_cursorIndexOfAlias)) {
                        _tmpAlias = null
                    } else {
                        _tmpAlias = _cursor.getString(_cursorIndexOfAlias)
                    }
                    val _tmpType: String?
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType)
                    }
                    // A NULL in any of the three columns of that row throws NullPointerException,
                    // as in getAllCertificates.
                    _tmpCertificateData =
                        RoomCertificateData(_tmpCertificateUUID!! , _tmpAlias!! , _tmpType!!)
                    val _tmpBearersCollection: ArrayList<RoomCertificateBearerData>?
                    val _tmpKey_1: String?
                    if (_cursor.isNull(_cursorIndexOfCertificateUUID)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfCertificateUUID)
                    }
                    if (_tmpKey_1 != null) {
                        _tmpBearersCollection = _collectionBearers.getOrDefault(_tmpKey_1, null)
                    } else {
                        _tmpBearersCollection = ArrayList()
                    }
                    _result =
                        RoomCertificateRelation(_tmpCertificateData , _tmpBearersCollection)
                } else {
                    _result = null
                }
                _database.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            _database.endTransaction()
        }
    }

    // Runs the base implementation inside a single transaction.
    override fun linkBearer(parentId: String, bearer: String) {
        val _database = this.database
        _database.beginTransaction()

        try {
            super.linkBearer(parentId, bearer)
            _database.setTransactionSuccessful()
        } finally {
            _database.endTransaction()
        }
    }

    /**
     * Runs one insert per transaction. An exception from the adapter skips
     * setTransactionSuccessful, so endTransaction rolls the insert back.
     */
    override fun insertCertificate(certificate: RoomCertificateData) {
        val _database = this.database
        _database.assertNotSuspendingTransaction()
        _database.beginTransaction()

        try {
            insertCertificateAdapter.insert(certificate)
            _database.setTransactionSuccessful()
        } finally {
            _database.endTransaction()
        }
    }

    /**
     * Runs one bearer insert in its own transaction, with the same rollback-on-exception behaviour
     * as insertCertificate.
     */
    override fun insertBearer(bearer: RoomCertificateBearerData) {
        val _database = this.database
        _database.assertNotSuspendingTransaction()
        _database.beginTransaction()

        try {
            insertBearerAdapter.insert(bearer)
            _database.setTransactionSuccessful()
        } finally {
            _database.endTransaction()
        }
    }

    /**
     * Removes the link rows that match both parentId and bearer; zero matches is not an error. The
     * outer finally returns the shared statement even when the update throws.
     */
    override fun deleteBearer(parentId: String, bearer: String) {
        val _database = this.database
        _database.assertNotSuspendingTransaction()
        // acquire hands out the shared compiled statement. The release in the outer finally must
        // run once for each acquire.
        var _stmt = deleteBearerStatement.acquire()
        if (parentId == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, parentId)
        }
        if (bearer == null) {
            _stmt.bindNull(2)
        } else {
            _stmt.bindString(2, bearer)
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
            deleteBearerStatement.release(_stmt)
        }
    }

    /**
     * Deletes the certificate row with this uuid, using the same acquire, bind, execute and
     * release order as deleteBearer.
     */
    override fun deleteCertificateByUuid(certUuid: String) {
        val _database = this.database
        _database.assertNotSuspendingTransaction()
        var _stmt = deleteCertificateStatement.acquire()
        if (certUuid == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, certUuid)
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
            deleteCertificateStatement.release(_stmt)
        }
    }

    /**
     * Fills each list in the map with the bearer rows whose parent_id equals that list's key. Rows
     * are appended, so lists should be empty on entry to avoid duplicates. Rows whose parent_id is
     * null or not a key are skipped, and an empty map returns without running a query.
     */
    fun loadBearers(map: ArrayMap<String, ArrayList<RoomCertificateBearerData>>) {
        if (map.keys.isEmpty()) {
            return
        }

        // More keys than SQLite accepts as bind arguments: fetch the map in chunks.
        if (map.size > 999) {
            // Each chunk holds at most 999 keys and is filled by a recursive call, which then
            // takes the direct path below.
            recursiveFetchArrayMap(map, true) { tmpMap ->
                loadBearers(tmpMap)
            }
            return
        }
        val _stringBuilder =
            StringBuilder("SELECT `id`,`bearer`,`parent_id` FROM `certificate_bearer` WHERE `parent_id` IN (")
        val _inputSize = map.size
        // Appends one placeholder per key, comma-separated; for example, three keys give IN
        // (?,?,?). This matches the bind count acquired below.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
        // Bind positions start at 1 and follow the iteration order of the key set.
        var _argIndex = 1
        var set = map.keys
        for (item in set) {
            if (item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, item)
            }
            _argIndex++
        }
        val _cursor = query(this.database, _stmt, false)
        try {
            // If the result has no parent_id column, the method returns early and every list stays
            // as it was.
            val itemKeyIndex = getColumnIndex(_cursor, "parent_id")
            if (itemKeyIndex == -1) {
                return
            }
            // These fixed indices match the column order written in the SELECT above, and they
            // must change if that column list changes.
            val _cursorIndexOfId = 0
            val _cursorIndexOfBearer = 1
            val _cursorIndexOfParentId = 2
            while (_cursor.moveToNext()) {
                val _tmpKey: String?
                if (_cursor.isNull(itemKeyIndex)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _cursor.getString(itemKeyIndex)
                }
                if (_tmpKey == null) {
                    continue
                }
                val _tmpRelation: ArrayList<RoomCertificateBearerData>? =
                    map.getOrDefault(_tmpKey, null)
                if (_tmpRelation != null) {
                    val _item_1: RoomCertificateBearerData
                    val _tmpId: Int
                    _tmpId = _cursor.getInt(_cursorIndexOfId)
                    val _tmpBearer: String?
                    if (_cursor.isNull(_cursorIndexOfBearer)) {
                        _tmpBearer = null
                    } else {
                        _tmpBearer = _cursor.getString(_cursorIndexOfBearer)
                    }
                    val _tmpParentId: String?
                    if (_cursor.isNull(_cursorIndexOfParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = _cursor.getString(_cursorIndexOfParentId)
                    }
                    // A NULL bearer throws NullPointerException. parent_id cannot be NULL here,
                    // because such rows were skipped above.
                    _item_1 =
                        RoomCertificateBearerData(_tmpId , _tmpBearer!! , _tmpParentId!!)
                    // Appends to the list object held in the map, so the caller sees the bearers
                    // through its own map.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }
}
