/*
 * Implements the DaoBase primitives with hand-written Room calls on the location table. Each of
 * the three reads acquires a pooled RoomSQLiteQuery, binds the status, runs it through query() and
 * maps every cursor row into a RoomLocationData field by field, then releases the cursor and the
 * query in finally. Writes go through one insertion adapter and two delete statements created once
 * per instance, and each write opens its own transaction. setSent and updateWithStatus open an
 * outer transaction so their delete and insert commit or roll back together. Row mapping and
 * insert binding have to stay in step over the same sixteen columns.
 */
package pl.solberia.mimetec.core.database.room.data.dal.location

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import location.dto.MovementDto
import location.room.RoomLocationAddressData as RoomLocationAddress
import androidx.sqlite.db.SupportSQLiteStatement
import pl.solberia.mimetec.core.database.room.data.model.location.RoomLocationData
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationStatus

@Suppress("UNCHECKED_CAST")
internal class RoomLocationDaoImpl(
    private val database: RoomDatabase,
) : RoomLocationDao.DaoBase() {
    /**
     * Built once and reused by insert(); its SQL is the INSERT OR REPLACE from
     * InsertAdapter.createQuery.
     */
    private val insertAdapter = InsertAdapter(database)
    /**
     * Each acquire() in the delete methods has to be matched by release() so the compiled
     * statement can be reused.
     */
    private val deleteByDateStatement = DeleteByDateStatement(database)
    private val deleteByStatusStatement = DeleteByStatusStatement(database)

    /**
     * Returns every row with the given status in whatever order SQLite yields them, since there is
     * no ORDER BY, and an unmatched status gives an empty list. A null status is bound as NULL,
     * and because status = NULL is never true in SQL, that call returns no rows.
     */
    override fun selectAllByStatus(status: String?): ArrayList<RoomLocationData> {
        // The 1 is the number of ? arguments. acquire takes a pooled query object that must be
        // handed back with release().
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM location WHERE status = ?", 1)
        if (status == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, status)
        }
        // Room's check that this blocking read is not made inside a suspending transaction; in
        // that case it fails instead of running the query.
        database.assertNotSuspendingTransaction()
        val query = query(database, statement, false)
        return try {
            // Columns are looked up by name rather than by position, so SELECT * works whatever
            // the table's column order is, and a missing column throws before any row is read.
            val columnIndexOrThrow =
                getColumnIndexOrThrow(query, "date")
            val columnIndexOrThrow2 =
                getColumnIndexOrThrow(query, "latitude")
            val columnIndexOrThrow3 =
                getColumnIndexOrThrow(query, "longitude")
            val columnIndexOrThrow4 =
                getColumnIndexOrThrow(query, "altitude")
            val columnIndexOrThrow5 =
                getColumnIndexOrThrow(query, "accuracy")
            val columnIndexOrThrow6 =
                getColumnIndexOrThrow(query, "distance")
            val columnIndexOrThrow7 =
                getColumnIndexOrThrow(query, "speed")
            val columnIndexOrThrow8 =
                getColumnIndexOrThrow(query, "type")
            val columnIndexOrThrow9 =
                getColumnIndexOrThrow(query, "status")
            val columnIndexOrThrow10 =
                getColumnIndexOrThrow(query, "from_mock_provider")
            val columnIndexOrThrow11 =
                getColumnIndexOrThrow(query, "address_country")
            val columnIndexOrThrow12 =
                getColumnIndexOrThrow(query, "address_country_code")
            val columnIndexOrThrow13 =
                getColumnIndexOrThrow(query, "address_city")
            val columnIndexOrThrow14 =
                getColumnIndexOrThrow(query, "address_postal_code")
            val columnIndexOrThrow15 =
                getColumnIndexOrThrow(query, "address_street")
            val columnIndexOrThrow16 =
                getColumnIndexOrThrow(query, "address_street_number")
            // Sized to the cursor's row count, so adding the rows never has to grow the list.
            val arrayList = ArrayList<RoomLocationData>(query.count)

            // moveToNext is false at once on an empty cursor, so no matching rows gives an empty
            // list, not null.
            while (query.moveToNext()) {
                val j: Long = query.getLong(columnIndexOrThrow)
                val double = query.getDouble(columnIndexOrThrow2)
                val double2 = query.getDouble(columnIndexOrThrow3)
                val double3 = query.getDouble(columnIndexOrThrow4)
                val double4 = query.getDouble(columnIndexOrThrow5)
                // distance and speed are nullable columns: a NULL cell is read as null here
                // instead of the 0.0 that getDouble would return.
                val double5: Double? =
                    if (query.isNull(columnIndexOrThrow6)) null else query.getDouble(
                        columnIndexOrThrow6
                    )
                val double6: Double? =
                    if (query.isNull(columnIndexOrThrow7)) null else query.getDouble(
                        columnIndexOrThrow7
                    )
                // type and status are read as nullable here but unwrapped with !! below, so a row
                // with NULL in either column throws NullPointerException and the whole read fails.
                val string: String? =
                    if (query.isNull(columnIndexOrThrow8)) null else query.getString(
                        columnIndexOrThrow8
                    )
                val string2: String? =
                    if (query.isNull(columnIndexOrThrow9)) null else query.getString(
                        columnIndexOrThrow9
                    )
                // from_mock_provider is stored as an integer, and any nonzero value, not only 1,
                // reads as true.
                val i = query.getInt(columnIndexOrThrow10)
                var z = false
                if (i != 0) {
                    z = true
                }
                // addressData is null only when all six address columns are NULL. If any one of
                // them is set, an address is built with the others left null; for example, a row
                // with only address_city filled yields an address with just city set.
                val roomLocationData = RoomLocationData(
                    date = j,
                    latitude = double,
                    longitude = double2,
                    altitude = double3,
                    accuracy = double4,
                    distance = double5,
                    speed = double6,
                    type = string!!,
                    status = string2!!,
                    fromMockProvider = z,
                    addressData = if (query.isNull(columnIndexOrThrow11) && query.isNull(
                            columnIndexOrThrow12
                        ) && query.isNull(
                            columnIndexOrThrow13
                        ) && query.isNull(
                            columnIndexOrThrow14
                        ) && query.isNull(
                            columnIndexOrThrow15
                        ) && query.isNull(
                            columnIndexOrThrow16
                        )
                    ) null else RoomLocationAddress(
                        country = if (query.isNull(
                                columnIndexOrThrow11
                            )
                        ) null else query.getString(columnIndexOrThrow11),
                        countryCode = if (query.isNull(
                                columnIndexOrThrow12
                            )
                        ) null else query.getString(columnIndexOrThrow12),
                        city = if (query.isNull(
                                columnIndexOrThrow13
                            )
                        ) null else query.getString(columnIndexOrThrow13),
                        postalCode = if (query.isNull(
                                columnIndexOrThrow14
                            )
                        ) null else query.getString(columnIndexOrThrow14),
                        street = if (query.isNull(
                                columnIndexOrThrow15
                            )
                        ) null else query.getString(columnIndexOrThrow15),
                        streetNumber = if (query.isNull(columnIndexOrThrow16)) null else query.getString(
                            columnIndexOrThrow16
                        )
                    )
                )
                arrayList.add(roomLocationData)
            }
            arrayList
        } finally {
            // Runs in finally, so the cursor is closed and statement.release() is reached even when
            // mapping a row throws.
            query.close()
            statement.release()
        }
    }

    /**
     * Returns the single row with the greatest date for the status, or null when none match. When
     * several rows share that date, which one comes back is left to SQLite.
     */
    override fun selectLatestByStatus(status: String): RoomLocationData? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM location WHERE status = ? ORDER BY date DESC LIMIT 1", 1)
        // Starts at 1 and drops to 0 only when from_mock_provider reads 0, so the flag below is
        // true for any nonzero stored value.
        var result = 1
        statement.bindString(1, status)
        database.assertNotSuspendingTransaction()
        val query = query(database, statement, false)
        return try {
            val dateIndex: Int = getColumnIndexOrThrow(query, "date")
            val latitudeIndex: Int = getColumnIndexOrThrow(query, "latitude")
            val longitudeIndex = getColumnIndexOrThrow(query, "longitude")
            val altitudeIndex = getColumnIndexOrThrow(query, "altitude")
            val accuracyIndex = getColumnIndexOrThrow(query, "accuracy")
            val distanceIndex = getColumnIndexOrThrow(query, "distance")
            val speedIndex = getColumnIndexOrThrow(query, "speed")
            val typeIndex = getColumnIndexOrThrow(query, "type")
            val statusIndex = getColumnIndexOrThrow(query, "status")
            val fromMockProviderIndex = getColumnIndexOrThrow(query, "from_mock_provider")
            val addressCountryIndex = getColumnIndexOrThrow(query, "address_country")
            val addressCountryCodeIndex = getColumnIndexOrThrow(query, "address_country_code")
            val addressCityIndex = getColumnIndexOrThrow(query, "address_city")
            val addressPostalCodeIndex = getColumnIndexOrThrow(query, "address_postal_code")
            val addressStreetIndex = getColumnIndexOrThrow(query, "address_street")
            val addressStreetNumberIndex: Int = getColumnIndexOrThrow(query, "address_street_number")
            // moveToFirst is false on an empty result, which leads to the null branch. With LIMIT
            // 1, at most one row is read.
            if (query.moveToFirst()) {
                val j = query.getLong(dateIndex)
                val double = query.getDouble(latitudeIndex)
                val double2 = query.getDouble(longitudeIndex)
                val double3 = query.getDouble(altitudeIndex)
                val double4 = query.getDouble(accuracyIndex)
                val double5: Double? =
                    if (query.isNull(distanceIndex)) null else query.getDouble(distanceIndex)
                val double6: Double? =
                    if (query.isNull(speedIndex)) null else query.getDouble(speedIndex)
                val string: String? =
                    if (query.isNull(typeIndex)) null else query.getString(typeIndex)
                val string2: String? =
                    if (query.isNull(statusIndex)) null else query.getString(statusIndex)
                if (query.getInt(fromMockProviderIndex) == 0) {
                    result = 0
                }
                var z: Boolean = result != 0
                // Same mapping as selectAllByStatus, including the !! on type and status and the
                // all-six-NULL rule for addressData.
                RoomLocationData(
                    date = j,
                    latitude = double,
                    longitude = double2,
                    altitude = double3,
                    accuracy = double4,
                    distance = double5,
                    speed = double6,
                    type = string!!,
                    status = string2!!,
                    fromMockProvider = z,
                    addressData =
                        if (query.isNull(addressCountryIndex) && query.isNull(
                                addressCountryCodeIndex
                            ) && query.isNull(
                                addressCityIndex
                            ) && query.isNull(
                                addressPostalCodeIndex
                            ) && query.isNull(
                                addressStreetIndex
                            ) && query.isNull(addressStreetNumberIndex)
                        ) null else RoomLocationAddress(
                        country = if (query.isNull(
                                addressCountryIndex
                            )
                        ) null else query.getString(addressCountryIndex),
                        countryCode = if (query.isNull(
                                addressCountryCodeIndex
                            )
                        ) null else query.getString(addressCountryCodeIndex),
                        city = if (query.isNull(
                                addressCityIndex
                            )
                        ) null else query.getString(addressCityIndex),
                        postalCode = if (query.isNull(
                                addressPostalCodeIndex
                            )
                        ) null else query.getString(addressPostalCodeIndex),
                        street = if (query.isNull(
                                addressStreetIndex
                            )
                        ) null else query.getString(addressStreetIndex),
                        streetNumber = if (query.isNull(addressStreetNumberIndex)) null else query.getString(
                            addressStreetNumberIndex
                        )
                    )
                )
            } else {
                null
            }
        } finally {
            query.close()
            statement.release()
        }
    }

    /**
     * Returns up to 50 rows with the given status, oldest date first. With 120 matching rows it
     * returns the 50 with the smallest dates, and the remaining 70 show up in later calls only
     * once earlier rows are deleted. A null status binds NULL and matches nothing.
     */
    override fun selectOldestByStatus(status: String?): ArrayList<RoomLocationData> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM location WHERE status = ? ORDER BY date ASC LIMIT ?", 2)
        if (status == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, status)
        }
        // The LIMIT is bound as the second argument rather than written into the SQL, so the batch
        // size is set by this value.
        statement.bindLong(2, 50)
        database.assertNotSuspendingTransaction()
        val query = query(database, statement, false)
        return try {
            val columnIndexOrThrow = getColumnIndexOrThrow(
                query,
                "date"
            )
            val columnIndexOrThrow2 = getColumnIndexOrThrow(
                query,
                "latitude"
            )
            val columnIndexOrThrow3 = getColumnIndexOrThrow(
                query,
                "longitude"
            )
            val columnIndexOrThrow4 = getColumnIndexOrThrow(
                query,
                "altitude"
            )
            val columnIndexOrThrow5 = getColumnIndexOrThrow(
                query,
                "accuracy"
            )
            val columnIndexOrThrow6 = getColumnIndexOrThrow(
                query,
                "distance"
            )
            val columnIndexOrThrow7 = getColumnIndexOrThrow(
                query,
                "speed"
            )
            val columnIndexOrThrow8 = getColumnIndexOrThrow(
                query,
                "type"
            )
            val columnIndexOrThrow9 = getColumnIndexOrThrow(
                query,
                "status"
            )
            val columnIndexOrThrow10 = getColumnIndexOrThrow(
                query,
                "from_mock_provider"
            )
            val columnIndexOrThrow11 = getColumnIndexOrThrow(
                query,
                "address_country"
            )
            val columnIndexOrThrow12 = getColumnIndexOrThrow(
                query,
                "address_country_code"
            )
            val columnIndexOrThrow13 = getColumnIndexOrThrow(
                query,
                "address_city"
            )
            val columnIndexOrThrow14 = getColumnIndexOrThrow(
                query,
                "address_postal_code"
            )
            val columnIndexOrThrow15 = getColumnIndexOrThrow(
                query,
                "address_street"
            )
            val columnIndexOrThrow16 = getColumnIndexOrThrow(
                query,
                "address_street_number"
            )
            // Never larger than 50 because of the LIMIT.
            val arrayList = ArrayList<RoomLocationData>(query.getCount())
            while (query.moveToNext()) {
                val j: Long = query.getLong(columnIndexOrThrow)
                val double = query.getDouble(columnIndexOrThrow2)
                val double2 = query.getDouble(columnIndexOrThrow3)
                val double3 = query.getDouble(columnIndexOrThrow4)
                val double4 = query.getDouble(columnIndexOrThrow5)
                // java.lang.Double.valueOf boxes the value into the nullable Double; the result
                // equals the one the other reads produce.
                val double5: Double? = if (query.isNull(columnIndexOrThrow6)) null else java.lang.Double.valueOf(
                    query.getDouble(
                        columnIndexOrThrow6
                    )
                )
                val double6: Double? = if (query.isNull(columnIndexOrThrow7)) null else java.lang.Double.valueOf(
                    query.getDouble(
                        columnIndexOrThrow7
                    )
                )
                val string: String? = if (query.isNull(columnIndexOrThrow8)) null else query.getString(
                    columnIndexOrThrow8
                )
                val string2: String? = if (query.isNull(columnIndexOrThrow9)) null else query.getString(
                    columnIndexOrThrow9
                )
                // A nonzero value reads as true, as in selectAllByStatus.
                val i2 = query.getInt(columnIndexOrThrow10)
                var z = false
                if (i2 != 0) {
                    z = true
                }
                val roomLocationData = RoomLocationData(
                    date = j,
                    latitude = double,
                    longitude = double2,
                    altitude = double3,
                    accuracy = double4,
                    distance = double5,
                    speed = double6,
                    type = string!!,
                    status = string2!!,
                    fromMockProvider = z,
                    addressData = if (query.isNull(columnIndexOrThrow11) && query.isNull(
                            columnIndexOrThrow12
                        ) && query.isNull(
                            columnIndexOrThrow13
                        ) && query.isNull(
                            columnIndexOrThrow14
                        ) && query.isNull(
                            columnIndexOrThrow15
                        ) && query.isNull(
                            columnIndexOrThrow16
                        )
                    ) null else RoomLocationAddress(
                        country = if (query.isNull(
                                columnIndexOrThrow11
                            )
                        ) null else query.getString(columnIndexOrThrow11),
                        countryCode = if (query.isNull(
                                columnIndexOrThrow12
                            )
                        ) null else query.getString(columnIndexOrThrow12),
                        city = if (query.isNull(
                                columnIndexOrThrow13
                            )
                        ) null else query.getString(columnIndexOrThrow13),
                        postalCode = if (query.isNull(
                                columnIndexOrThrow14
                            )
                        ) null else query.getString(columnIndexOrThrow14),
                        street = if (query.isNull(
                                columnIndexOrThrow15
                            )
                        ) null else query.getString(columnIndexOrThrow15),
                        streetNumber = if (query.isNull(columnIndexOrThrow16)) null else query.getString(
                            columnIndexOrThrow16
                        )
                    )
                )
                arrayList.add(roomLocationData)
            }
            arrayList
        } finally {
            query.close()
            statement.release()
        }
    }

    /**
     * super.setSent does a delete and an insert, both run between database.beginTransaction() and database.endTransaction().
     * database.setTransactionSuccessful() is reached only if both succeed, so when the insert throws, the delete's call
     * to database.setTransactionSuccessful() is the only one made.
     */
    override fun setSent(data: MovementDto) {
        // The outer transaction is opened before super.setSent, so the transactions inside
        // deleteByStatus and insert nest in it and commit only when this one is marked successful.
        database.beginTransaction()
        try {
            super.setSent(data)
            // Skipped when super.setSent throws, so endTransaction rolls back the SENT rows
            // already deleted and the exception reaches the caller.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Called on its own or from setSent and updateWithStatus; in the latter cases its transaction
     * nests inside the caller's.
     */
    override fun insert(data: RoomLocationData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // Binds data through InsertAdapter.bind and runs INSERT OR REPLACE, so a row that
            // collides on a unique or primary key is overwritten rather than rejected.
            insertAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The statement comes from deleteByStatusStatement.acquire() and is always passed back through
     * c(statement) in the outer finally, even when execution throws.
     */
    override fun deleteByStatus(status: String?) {
        database.assertNotSuspendingTransaction()
        val statement = deleteByStatusStatement.acquire()
        // A null status binds NULL, which matches no row, so deleteByStatus(null) deletes nothing.
        if (status == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, status)
        }
        try {
            database.beginTransaction()
            try {
                // Removes every row with this status, not just one.
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteByStatusStatement.release(statement)
        }
    }

    /**
     * Deletes all rows whose date equals the given value, across every status; for example, a
     * TO_SEND row and a SENT row that share a date are both removed.
     */
    override fun deleteByDate(date: Long) {
        database.assertNotSuspendingTransaction()
        val statement = deleteByDateStatement.acquire()
        statement.bindLong(1, date)
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteByDateStatement.release(statement)
        }
    }

    /**
     * Same wrapping as setSent. For DEFAULT, both the delete and the insert fall between
     * database.beginTransaction() and database.endTransaction().
     */
    override fun updateWithStatus(data: MovementDto, status: LocationStatus) {
        // Outer transaction as in setSent. For any status other than DEFAULT, only the insert runs
        // inside it and existing rows are left in place.
        database.beginTransaction()
        try {
            super.updateWithStatus(data, status)
            // Not reached if super.updateWithStatus throws; endTransaction then also rolls back a
            // DEFAULT delete.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Shared statement for deleteByStatus; its single ? is bound to the status name before each
     * run.
     */
    class DeleteByStatusStatement(
        database: RoomDatabase,
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM location WHERE status = ?"
    }

    /**
     * Shared statement for deleteByDate; its single ? is bound to the long date passed in.
     */
    class DeleteByDateStatement(
        database: RoomDatabase,
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM location WHERE date = ?"
    }

    /**
     * Turns a RoomLocationData into the sixteen bound arguments of an INSERT OR REPLACE, so the
     * column order in createQuery and the index numbers in bind must match.
     */
    class InsertAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<Any?>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `location` (`date`,`latitude`,`longitude`,`altitude`,`accuracy`,`distance`,`speed`,`type`,`status`,`from_mock_provider`,`address_country`,`address_country_code`,`address_city`,`address_postal_code`,`address_street`,`address_street_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Indices are 1-based and follow createQuery's column list. Each nullable field binds NULL
         * when absent, so reading the row back recovers the same nulls.
         */
        override fun bind(statement: SupportSQLiteStatement, value: Any?) {
            val data: RoomLocationData = value as RoomLocationData
            statement.bindLong(1, data.date)
            statement.bindDouble(2, data.latitude)
            statement.bindDouble(3, data.longitude)
            statement.bindDouble(4, data.altitude)
            statement.bindDouble(5, data.accuracy)
            data.distance?.let { statement.bindDouble(6, it) } ?: statement.bindNull(6)
            data.speed?.let { statement.bindDouble(7, it) } ?: statement.bindNull(7)
            data.type?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
            data.status?.let { statement.bindString(9, it) } ?: statement.bindNull(9)
            // Booleans are stored as 1 or 0, which the reads turn back into true for any nonzero
            // value.
            statement.bindLong(10, if (data.fromMockProvider) 1L else 0L)
            // With addressData present, each of its six fields binds its own value or NULL. A
            // present address whose fields are all null is stored as six NULLs and reads back as a
            // null addressData.
            data.addressData?.let { roomLocationAddress: RoomLocationAddress ->
                roomLocationAddress.country?.let { statement.bindString(11, it) } ?: statement.bindNull(
                    11
                )
                roomLocationAddress.countryCode?.let { statement.bindString(12, it) } ?: statement.bindNull(
                    12
                )
                roomLocationAddress.city?.let { statement.bindString(13, it) } ?: statement.bindNull(
                    13
                )
                roomLocationAddress.postalCode?.let { statement.bindString(14, it) } ?: statement.bindNull(
                    14
                )
                roomLocationAddress.street?.let { statement.bindString(15, it) } ?: statement.bindNull(
                    15
                )
                roomLocationAddress.streetNumber?.let { statement.bindString(16, it) } ?: statement.bindNull(
                    16
                )
            } ?: run {
                // No address: all six address columns become NULL, which the reads map back to a
                // null addressData.
                statement.bindNull(11)
                statement.bindNull(12)
                statement.bindNull(13)
                statement.bindNull(14)
                statement.bindNull(15)
                statement.bindNull(16)
            }
        }
    }
}
