/*
 * Stores and reads device-check response records in one SQLite table per check type, through
 * Room's RoomDatabase. Each get method runs SELECT * on its table and maps every row into a new
 * ArrayList of the matching data class. Each replace, save and delete method runs one prepared
 * statement inside its own transaction. The statement comes from a nested adapter object that is
 * created once per DAO and holds the SQL and its bindings. Inserts use INSERT OR REPLACE, and
 * deletes match rows by the time column only. The database and these adapter objects are the only
 * state the methods share.
 */
package pl.solberia.mimetec.core.database.room.data.dal.mtp

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpAdbData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpBlueBorneVulnerabilityData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpDevelopmentModeData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpDeviceEncryptionData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpKnoxWarrantyBitData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpMockLocationData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpNetworkChangeData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpPasswordData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpRogueApData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpSeLinuxEnforcingData
import pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomWifiData

/**
 * Implements RoomMtpResponseDao.ResponseQuery by hand against the given database. Every method is
 * blocking and assumes it is not called from inside a suspending transaction.
 */
class MtpResponseDaoImpl(
    val database: RoomDatabase,
) : RoomMtpResponseDao.ResponseQuery {

    /**
     * Insertion adapters, one per table, are built eagerly when the DAO is constructed. Room
     * adapters prepare their statement on use, so each field can be reused by every call of its
     * write method.
     */
    val adbInsertionAdapter = AdbInsertionAdapter(database)

    val developmentModeInsertionAdapter = DevelopmentModeInsertionAdapter(database)

    val deviceEncryptionInsertionAdapter = DeviceEncryptionInsertionAdapter(database)

    val blueBorneVulnerabilityInsertionAdapter =
        BlueBorneVulnerabilityInsertionAdapter(database)

    val wifiInsertionAdapter = WifiInsertionAdapter(database)

    val seLinuxEnforcingInsertionAdapter = SeLinuxEnforcingInsertionAdapter(database)

    val networkChangeInsertionAdapter = NetworkChangeInsertionAdapter(database)

    val rogueApInsertionAdapter = RogueApInsertionAdapter(database)

    val knoxWarrantyBitInsertionAdapter = KnoxWarrantyBitInsertionAdapter(database)

    val mockLocationInsertionAdapter = MockLocationInsertionAdapter(database)

    val passwordInsertionAdapter = PasswordInsertionAdapter(database)

    /**
     * Deletion adapters, one per table, each delete the rows whose time equals the time of the
     * entity passed in. They ignore the entity's other fields.
     */
    val adbDeletionAdapter = AdbDeletionAdapter(database)

    val developmentModeDeletionAdapter = DevelopmentModeDeletionAdapter(database)

    val deviceEncryptionDeletionAdapter = DeviceEncryptionDeletionAdapter(database)

    val blueBorneVulnerabilityDeletionAdapter =
        BlueBorneVulnerabilityDeletionAdapter(database)

    val wifiDeletionAdapter = WifiDeletionAdapter(database)

    val seLinuxEnforcingDeletionAdapter = SeLinuxEnforcingDeletionAdapter(database)

    val networkChangeDeletionAdapter = NetworkChangeDeletionAdapter(database)

    val rogueApDeletionAdapter = RogueApDeletionAdapter(database)

    val knoxWarrantyBitDeletionAdapter = KnoxWarrantyBitDeletionAdapter(database)

    val mockLocationDeletionAdapter = MockLocationDeletionAdapter(database)

    val passwordDeletionAdapter = PasswordDeletionAdapter(database)

    /**
     * Reads every row of mtp_response_adb in cursor order, with no WHERE or ORDER BY clause. An
     * empty table gives an empty list. A SQL NULL in time stays null. The safe column maps to true
     * for any non-zero value. For example, stored values 1, 0 and 5 give true, false and true.
     */
    override fun getAdbItems(): ArrayList<RoomMtpAdbData> {
        val sql = "SELECT * FROM mtp_response_adb"
        // The query has no placeholders, so the pooled statement is acquired with zero arguments.
        // It must be given back with release(), which the finally block does.
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        // Room throws here if the caller is inside a suspending transaction. The check runs before
        // the cursor is opened, so nothing needs closing when it fails.
        database.assertNotSuspendingTransaction()
        // With false, Room does not copy the cursor into memory first, so rows are read from the
        // live cursor until it is closed.
        val cursor = query(database, statement, false)
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // at this point, and the finally block still closes the cursor.
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val safeIndex = getColumnIndexOrThrow(cursor, "safe")
            // The list is presized to the row count, so adding rows does not grow it again.
            val list = ArrayList<RoomMtpAdbData>(cursor.count)
            while (cursor.moveToNext()) {
                // isNull is checked first so that a NULL time stays null and is never turned into
                // a string.
                val time = if (cursor.isNull(timeIndex)) null else cursor.getString(timeIndex)
                // Android's getInt returns 0 for SQL NULL, so a NULL in safe becomes false here,
                // not null.
                val safe = cursor.getInt(safeIndex) != 0
                list.add(RoomMtpAdbData(time, safe))
            }
            return list
        } finally {
            // Runs even if a read throws. The cursor is closed first, then statement.release() is
            // called.
            cursor.close()
            statement.release()
        }
    }

    /**
     * Same read pattern as getAdbItems, over mtp_response_development_mode, with time and safe
     * mapped the same way.
     */
    override fun getDevelopmentModes(): ArrayList<RoomMtpDevelopmentModeData> {
        val sql = "SELECT * FROM mtp_response_development_mode"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false)
        try {
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val safeIndex = getColumnIndexOrThrow(cursor, "safe")
            val list = ArrayList<RoomMtpDevelopmentModeData>(cursor.count)
            while (cursor.moveToNext()) {
                val time = if (cursor.isNull(timeIndex)) null else cursor.getString(timeIndex)
                val safe = cursor.getInt(safeIndex) != 0
                list.add(RoomMtpDevelopmentModeData(time, safe))
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Same read pattern as getAdbItems. Here the flag column is encrypted rather than safe.
     */
    override fun getDeviceEncryptions(): ArrayList<RoomMtpDeviceEncryptionData> {
        val sql = "SELECT * FROM mtp_response_device_encryption"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false)
        try {
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val encryptedIndex = getColumnIndexOrThrow(cursor, "encrypted")
            val list = ArrayList<RoomMtpDeviceEncryptionData>(cursor.count)
            while (cursor.moveToNext()) {
                val time = if (cursor.isNull(timeIndex)) null else cursor.getString(timeIndex)
                // A non-zero encrypted value gives true, and 0 or NULL gives false.
                val encrypted = cursor.getInt(encryptedIndex) != 0
                list.add(RoomMtpDeviceEncryptionData(time, encrypted))
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Same read pattern as getAdbItems, over mtp_response_blue_borne_vulnerability.
     */
    override fun getBlueBorneVulnerabilities(): ArrayList<RoomMtpBlueBorneVulnerabilityData> {
        val sql = "SELECT * FROM mtp_response_blue_borne_vulnerability"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false)
        try {
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val safeIndex = getColumnIndexOrThrow(cursor, "safe")
            val list = ArrayList<RoomMtpBlueBorneVulnerabilityData>(cursor.count)
            while (cursor.moveToNext()) {
                val time = if (cursor.isNull(timeIndex)) null else cursor.getString(timeIndex)
                val safe = cursor.getInt(safeIndex) != 0
                list.add(RoomMtpBlueBorneVulnerabilityData(time, safe))
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Reads mtp_response_wifi. Each of time, ssid and bssid is nullable on its own, and only safe
     * is turned into a boolean.
     */
    override fun getWifiList(): ArrayList<RoomWifiData> {
        val sql = "SELECT * FROM mtp_response_wifi"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false)
        try {
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val ssidIndex = getColumnIndexOrThrow(cursor, "ssid")
            val bssidIndex = getColumnIndexOrThrow(cursor, "bssid")
            val safeIndex = getColumnIndexOrThrow(cursor, "safe")
            val list = ArrayList<RoomWifiData>(cursor.count)
            while (cursor.moveToNext()) {
                val time = if (cursor.isNull(timeIndex)) null else cursor.getString(timeIndex)
                // ssid and bssid are each checked for NULL separately. A row with an ssid but a
                // NULL bssid becomes a RoomWifiData with ssid set and bssid null.
                val ssid = if (cursor.isNull(ssidIndex)) null else cursor.getString(ssidIndex)
                val bssid = if (cursor.isNull(bssidIndex)) null else cursor.getString(bssidIndex)
                val safe = cursor.getInt(safeIndex) != 0
                list.add(RoomWifiData(time, ssid, bssid, safe))
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Same read pattern as getAdbItems, over mtp_response_se_linux_enforcing.
     */
    override fun getSeLinuxItems(): ArrayList<RoomMtpSeLinuxEnforcingData> {
        val sql = "SELECT * FROM mtp_response_se_linux_enforcing"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false)
        try {
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val safeIndex = getColumnIndexOrThrow(cursor, "safe")
            val list = ArrayList<RoomMtpSeLinuxEnforcingData>(cursor.count)
            while (cursor.moveToNext()) {
                val time = if (cursor.isNull(timeIndex)) null else cursor.getString(timeIndex)
                val safe = cursor.getInt(safeIndex) != 0
                list.add(RoomMtpSeLinuxEnforcingData(time, safe))
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Reads mtp_response_network_change, with three nullable strings and three flags per row.
     */
    override fun getNetworkChanges(): ArrayList<RoomMtpNetworkChangeData> {
        val sql = "SELECT * FROM mtp_response_network_change"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false)
        try {
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val ssidIndex = getColumnIndexOrThrow(cursor, "ssid")
            val bssidIndex = getColumnIndexOrThrow(cursor, "bssid")
            val dnsChangedIndex = getColumnIndexOrThrow(cursor, "dns_changed")
            val proxyChangedIndex = getColumnIndexOrThrow(cursor, "proxy_changed")
            val gatewayChangedIndex = getColumnIndexOrThrow(cursor, "gateway_changed")
            val list = ArrayList<RoomMtpNetworkChangeData>(cursor.count)
            while (cursor.moveToNext()) {
                val time = if (cursor.isNull(timeIndex)) null else cursor.getString(timeIndex)
                val ssid = if (cursor.isNull(ssidIndex)) null else cursor.getString(ssidIndex)
                val bssid = if (cursor.isNull(bssidIndex)) null else cursor.getString(bssidIndex)
                // Each flag is decoded on its own. A row with dns_changed 1, proxy_changed 0 and
                // gateway_changed NULL gives true, false and false.
                val dnsChanged = cursor.getInt(dnsChangedIndex) != 0
                val proxyChanged = cursor.getInt(proxyChangedIndex) != 0
                val gatewayChanged = cursor.getInt(gatewayChangedIndex) != 0
                // The arguments are positional, so their order must match the
                // RoomMtpNetworkChangeData constructor. Swapping two flags here would compile and
                // silently mislabel them.
                list.add(RoomMtpNetworkChangeData(time, ssid, bssid, dnsChanged, proxyChanged, gatewayChanged))
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Same mapping as getWifiList, over mtp_response_rogue_ap, producing RoomMtpRogueApData.
     */
    override fun getRogueAps(): ArrayList<RoomMtpRogueApData> {
        val sql = "SELECT * FROM mtp_response_rogue_ap"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false)
        try {
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val ssidIndex = getColumnIndexOrThrow(cursor, "ssid")
            val bssidIndex = getColumnIndexOrThrow(cursor, "bssid")
            val safeIndex = getColumnIndexOrThrow(cursor, "safe")
            val list = ArrayList<RoomMtpRogueApData>(cursor.count)
            while (cursor.moveToNext()) {
                val time = if (cursor.isNull(timeIndex)) null else cursor.getString(timeIndex)
                val ssid = if (cursor.isNull(ssidIndex)) null else cursor.getString(ssidIndex)
                val bssid = if (cursor.isNull(bssidIndex)) null else cursor.getString(bssidIndex)
                val safe = cursor.getInt(safeIndex) != 0
                list.add(RoomMtpRogueApData(time, ssid, bssid, safe))
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Same read pattern as getAdbItems, over mtp_response_knox_warranty_bit.
     */
    override fun getKnoxWarrantyBits(): ArrayList<RoomMtpKnoxWarrantyBitData> {
        val sql = "SELECT * FROM mtp_response_knox_warranty_bit"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false)
        try {
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val safeIndex = getColumnIndexOrThrow(cursor, "safe")
            val list = ArrayList<RoomMtpKnoxWarrantyBitData>(cursor.count)
            while (cursor.moveToNext()) {
                val time = if (cursor.isNull(timeIndex)) null else cursor.getString(timeIndex)
                val safe = cursor.getInt(safeIndex) != 0
                list.add(RoomMtpKnoxWarrantyBitData(time, safe))
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Same read pattern as getAdbItems, over mtp_response_mock_location.
     */
    override fun getMockLocations(): ArrayList<RoomMtpMockLocationData> {
        val sql = "SELECT * FROM mtp_response_mock_location"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false)
        try {
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val safeIndex = getColumnIndexOrThrow(cursor, "safe")
            val list = ArrayList<RoomMtpMockLocationData>(cursor.count)
            while (cursor.moveToNext()) {
                val time = if (cursor.isNull(timeIndex)) null else cursor.getString(timeIndex)
                val safe = cursor.getInt(safeIndex) != 0
                list.add(RoomMtpMockLocationData(time, safe))
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Same read pattern as getAdbItems. The flag column is is_set, and it becomes the isSet
     * argument.
     */
    override fun getPasswords(): ArrayList<RoomMtpPasswordData> {
        val sql = "SELECT * FROM mtp_response_password"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false)
        try {
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val isSetIndex = getColumnIndexOrThrow(cursor, "is_set")
            val list = ArrayList<RoomMtpPasswordData>(cursor.count)
            while (cursor.moveToNext()) {
                val time = if (cursor.isNull(timeIndex)) null else cursor.getString(timeIndex)
                val isSet = cursor.getInt(isSetIndex) != 0
                list.add(RoomMtpPasswordData(time, isSet))
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Writes one row through the INSERT OR REPLACE adapter. If the new row clashes with an
     * existing row on a unique or primary key, SQLite deletes the old row and inserts this one.
     */
    override fun replaceBlueBorne(data: RoomMtpBlueBorneVulnerabilityData) {
        database.assertNotSuspendingTransaction()
        // The insert runs inside an explicit transaction. If insert throws,
        // setTransactionSuccessful is skipped, and endTransaction in finally rolls the write back.
        database.beginTransaction()
        try {
            blueBorneVulnerabilityInsertionAdapter.insert(data)
            // This must come after the insert and before endTransaction. Without it,
            // endTransaction would discard the insert.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Inserts or replaces one RoomWifiData row, so time, ssid, bssid and safe are all written.
     */
    override fun replaceWifi(data: RoomWifiData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            wifiInsertionAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same transactional insert-or-replace as replaceBlueBorne, for the SELinux table.
     */
    override fun replaceSeLinux(data: RoomMtpSeLinuxEnforcingData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            seLinuxEnforcingInsertionAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Inserts or replaces one network-change row, with all six columns bound by
     * NetworkChangeInsertionAdapter.
     */
    override fun replaceNetworkChange(data: RoomMtpNetworkChangeData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            networkChangeInsertionAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same transactional insert-or-replace as replaceWifi, for the rogue AP table.
     */
    override fun replaceRogueAp(data: RoomMtpRogueApData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            rogueApInsertionAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same transactional insert-or-replace as replaceBlueBorne, for the Knox warranty bit table.
     */
    override fun replaceKnoxWarrantyBit(data: RoomMtpKnoxWarrantyBitData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            knoxWarrantyBitInsertionAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same transactional insert-or-replace, for the mock location table.
     */
    override fun replaceMockLocation(data: RoomMtpMockLocationData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            mockLocationInsertionAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same transactional insert-or-replace, for the password table, where the flag is written to
     * is_set.
     */
    override fun replacePassword(data: RoomMtpPasswordData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            passwordInsertionAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Uses an INSERT OR REPLACE adapter just like the replace methods, so a save also replaces any
     * row it clashes with.
     */
    override fun saveAdb(data: RoomMtpAdbData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            adbInsertionAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same transactional insert-or-replace as saveAdb, for the development mode table.
     */
    override fun saveDevelopmentMode(data: RoomMtpDevelopmentModeData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            developmentModeInsertionAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same transactional insert-or-replace, for the device encryption table, where the flag is
     * written to encrypted.
     */
    override fun saveDeviceEncryption(data: RoomMtpDeviceEncryptionData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            deviceEncryptionInsertionAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * handle binds data.time and runs the DELETE, so every row with that time is removed. The
     * affected-row count it returns is discarded. If data.time is null, the WHERE clause becomes
     * time = NULL, which in SQL matches no row, so nothing is deleted.
     */
    override fun deleteWifi(data: RoomWifiData) {
        database.assertNotSuspendingTransaction()
        // As with the inserts, a thrown delete skips setTransactionSuccessful, and endTransaction
        // then rolls it back.
        database.beginTransaction()
        try {
            wifiDeletionAdapter.handle(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes by time only, so different rows that share one time are all removed together.
     */
    override fun deleteSeLinux(data: RoomMtpSeLinuxEnforcingData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            seLinuxEnforcingDeletionAdapter.handle(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Matches on time alone. The ssid, bssid and change flags of data are not part of the
     * condition.
     */
    override fun deleteNetworkChange(data: RoomMtpNetworkChangeData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            networkChangeDeletionAdapter.handle(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes rogue AP rows by time only. Two rows with the same time but different BSSIDs are
     * both removed.
     */
    override fun deleteRogueAp(data: RoomMtpRogueApData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            rogueApDeletionAdapter.handle(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same delete-by-time pattern, for the Knox warranty bit table.
     */
    override fun deleteKnoxWarrantyBit(data: RoomMtpKnoxWarrantyBitData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            knoxWarrantyBitDeletionAdapter.handle(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same delete-by-time pattern, using MockLocationDeletionAdapter.
     */
    override fun deleteMockLocation(data: RoomMtpMockLocationData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            mockLocationDeletionAdapter.handle(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same delete-by-time pattern, using PasswordDeletionAdapter.
     */
    override fun deletePassword(data: RoomMtpPasswordData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            passwordDeletionAdapter.handle(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same delete-by-time pattern, for the blue borne vulnerability table.
     */
    override fun deleteBlueBorne(data: RoomMtpBlueBorneVulnerabilityData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            blueBorneVulnerabilityDeletionAdapter.handle(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same delete-by-time pattern, for the adb table.
     */
    override fun deleteAdb(data: RoomMtpAdbData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            adbDeletionAdapter.handle(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same delete-by-time pattern, for the development mode table.
     */
    override fun deleteDevelopmentMode(data: RoomMtpDevelopmentModeData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            developmentModeDeletionAdapter.handle(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same delete-by-time pattern, for the device encryption table.
     */
    override fun deleteDeviceEncryption(data: RoomMtpDeviceEncryptionData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            deviceEncryptionDeletionAdapter.handle(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Each adapter is typed as Any and casts in bind. Passing any other entity type fails with a
     * ClassCastException when the statement is bound, before it runs.
     */
    class MockLocationDeletionAdapter(
        database: RoomDatabase,
    ) : EntityDeletionOrUpdateAdapter<Any>(database) {

        override fun createQuery(): String {
            return "DELETE FROM `mtp_response_mock_location` WHERE `time` = ?"
        }

        /**
         * Placeholder indexes start at 1. The single placeholder is the time in the WHERE clause.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpMockLocationData
            // A null time is bound as SQL NULL. Compared with =, NULL never matches, so the delete
            // affects zero rows.
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
        }
    }

    /**
     * Deletes from mtp_response_password by time, with the same binding and null behaviour as
     * MockLocationDeletionAdapter.
     */
    class PasswordDeletionAdapter(
        database: RoomDatabase,
    ) : EntityDeletionOrUpdateAdapter<Any>(database) {

        override fun createQuery(): String {
            return "DELETE FROM `mtp_response_password` WHERE `time` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpPasswordData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
        }
    }

    /**
     * Writes both columns of mtp_response_adb. The placeholder order (time, safe) must match the
     * bind indexes below.
     */
    class AdbInsertionAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<Any>(database) {

        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `mtp_response_adb` (`time`,`safe`) VALUES (?,?)"
        }

        /**
         * Binds a nullable time at 1 and the flag at 2.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpAdbData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
            // SQLite has no boolean type, so the flag is stored as 1 or 0. The get methods read it
            // back with != 0.
            statement.bindLong(2, if (data.safe) 1 else 0)
        }
    }

    /**
     * Same two-column insert-or-replace as AdbInsertionAdapter, into
     * mtp_response_development_mode.
     */
    class DevelopmentModeInsertionAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<Any>(database) {

        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `mtp_response_development_mode` (`time`,`safe`) VALUES (?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpDevelopmentModeData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
            statement.bindLong(2, if (data.safe) 1 else 0)
        }
    }

    /**
     * Two-column insert-or-replace where the flag column is encrypted.
     */
    class DeviceEncryptionInsertionAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<Any>(database) {

        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `mtp_response_device_encryption` (`time`,`encrypted`) VALUES (?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpDeviceEncryptionData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
            // true is stored as 1 and false as 0, which getDeviceEncryptions reads back as true
            // and false.
            statement.bindLong(2, if (data.encrypted) 1 else 0)
        }
    }

    /**
     * Same two-column insert-or-replace, into mtp_response_blue_borne_vulnerability.
     */
    class BlueBorneVulnerabilityInsertionAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<Any>(database) {

        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `mtp_response_blue_borne_vulnerability` (`time`,`safe`) VALUES (?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpBlueBorneVulnerabilityData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
            statement.bindLong(2, if (data.safe) 1 else 0)
        }
    }

    /**
     * Four placeholders in the order time, ssid, bssid, safe. Indexes 1 to 4 in bind follow that
     * order.
     */
    class WifiInsertionAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<Any>(database) {

        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `mtp_response_wifi` (`time`,`ssid`,`bssid`,`safe`) VALUES (?,?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomWifiData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
            // Each nullable string is bound on its own. A null ssid becomes SQL NULL and does not
            // shift the later indexes.
            when (val ssid = data.ssid) {
                null -> statement.bindNull(2)
                else -> statement.bindString(2, ssid)
            }
            when (val bssid = data.bssid) {
                null -> statement.bindNull(3)
                else -> statement.bindString(3, bssid)
            }
            // The flag goes last, at index 4, as 1 or 0.
            statement.bindLong(4, if (data.safe) 1 else 0)
        }
    }

    /**
     * Same two-column insert-or-replace, into mtp_response_se_linux_enforcing.
     */
    class SeLinuxEnforcingInsertionAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<Any>(database) {

        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `mtp_response_se_linux_enforcing` (`time`,`safe`) VALUES (?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpSeLinuxEnforcingData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
            statement.bindLong(2, if (data.safe) 1 else 0)
        }
    }

    /**
     * Six placeholders: three nullable strings first, then the three flags. The bind indexes 1 to
     * 6 must follow the column list in createQuery.
     */
    class NetworkChangeInsertionAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<Any>(database) {

        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `mtp_response_network_change` (`time`,`ssid`,`bssid`,`dns_changed`,`proxy_changed`,`gateway_changed`) VALUES (?,?,?,?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpNetworkChangeData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
            when (val ssid = data.ssid) {
                null -> statement.bindNull(2)
                else -> statement.bindString(2, ssid)
            }
            when (val bssid = data.bssid) {
                null -> statement.bindNull(3)
                else -> statement.bindString(3, bssid)
            }
            // Each flag is written as 1 or 0. For example, dnsChanged true, proxyChanged false and
            // gatewayChanged true bind 1, 0 and 1.
            statement.bindLong(4, if (data.dnsChanged) 1 else 0)
            statement.bindLong(5, if (data.proxyChanged) 1 else 0)
            statement.bindLong(6, if (data.gatewayChanged) 1 else 0)
        }
    }

    /**
     * Same four-column layout as WifiInsertionAdapter, into mtp_response_rogue_ap.
     */
    class RogueApInsertionAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<Any>(database) {

        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `mtp_response_rogue_ap` (`time`,`ssid`,`bssid`,`safe`) VALUES (?,?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpRogueApData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
            when (val ssid = data.ssid) {
                null -> statement.bindNull(2)
                else -> statement.bindString(2, ssid)
            }
            when (val bssid = data.bssid) {
                null -> statement.bindNull(3)
                else -> statement.bindString(3, bssid)
            }
            statement.bindLong(4, if (data.safe) 1 else 0)
        }
    }

    /**
     * Same two-column insert-or-replace, into mtp_response_knox_warranty_bit.
     */
    class KnoxWarrantyBitInsertionAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<Any>(database) {

        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `mtp_response_knox_warranty_bit` (`time`,`safe`) VALUES (?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpKnoxWarrantyBitData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
            statement.bindLong(2, if (data.safe) 1 else 0)
        }
    }

    /**
     * Same two-column insert-or-replace, into mtp_response_mock_location.
     */
    class MockLocationInsertionAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<Any>(database) {

        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `mtp_response_mock_location` (`time`,`safe`) VALUES (?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpMockLocationData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
            statement.bindLong(2, if (data.safe) 1 else 0)
        }
    }

    /**
     * Two-column insert-or-replace where the flag column is is_set, bound from isSet.
     */
    class PasswordInsertionAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<Any>(database) {

        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `mtp_response_password` (`time`,`is_set`) VALUES (?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpPasswordData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
            statement.bindLong(2, if (data.isSet) 1 else 0)
        }
    }

    /**
     * Deletes from mtp_response_adb by time. The safe value of the entity is never bound.
     */
    class AdbDeletionAdapter(
        database: RoomDatabase,
    ) : EntityDeletionOrUpdateAdapter<Any>(database) {

        override fun createQuery(): String {
            return "DELETE FROM `mtp_response_adb` WHERE `time` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpAdbData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
        }
    }

    /**
     * Delete-by-time adapter for mtp_response_development_mode.
     */
    class DevelopmentModeDeletionAdapter(
        database: RoomDatabase,
    ) : EntityDeletionOrUpdateAdapter<Any>(database) {

        override fun createQuery(): String {
            return "DELETE FROM `mtp_response_development_mode` WHERE `time` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpDevelopmentModeData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
        }
    }

    /**
     * Delete-by-time adapter for mtp_response_device_encryption. The encrypted flag is not part of
     * the condition.
     */
    class DeviceEncryptionDeletionAdapter(
        database: RoomDatabase,
    ) : EntityDeletionOrUpdateAdapter<Any>(database) {

        override fun createQuery(): String {
            return "DELETE FROM `mtp_response_device_encryption` WHERE `time` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpDeviceEncryptionData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
        }
    }

    /**
     * Delete-by-time adapter for mtp_response_blue_borne_vulnerability.
     */
    class BlueBorneVulnerabilityDeletionAdapter(
        database: RoomDatabase,
    ) : EntityDeletionOrUpdateAdapter<Any>(database) {

        override fun createQuery(): String {
            return "DELETE FROM `mtp_response_blue_borne_vulnerability` WHERE `time` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpBlueBorneVulnerabilityData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
        }
    }

    /**
     * Deletes wifi rows by time only. ssid, bssid and safe are not bound, so rows with the same
     * time but other networks are removed too.
     */
    class WifiDeletionAdapter(
        database: RoomDatabase,
    ) : EntityDeletionOrUpdateAdapter<Any>(database) {

        override fun createQuery(): String {
            return "DELETE FROM `mtp_response_wifi` WHERE `time` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomWifiData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
        }
    }

    /**
     * Delete-by-time adapter for mtp_response_se_linux_enforcing.
     */
    class SeLinuxEnforcingDeletionAdapter(
        database: RoomDatabase,
    ) : EntityDeletionOrUpdateAdapter<Any>(database) {

        override fun createQuery(): String {
            return "DELETE FROM `mtp_response_se_linux_enforcing` WHERE `time` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpSeLinuxEnforcingData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
        }
    }

    /**
     * Delete-by-time adapter for mtp_response_network_change. The six data columns other than time
     * are ignored.
     */
    class NetworkChangeDeletionAdapter(
        database: RoomDatabase,
    ) : EntityDeletionOrUpdateAdapter<Any>(database) {

        override fun createQuery(): String {
            return "DELETE FROM `mtp_response_network_change` WHERE `time` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpNetworkChangeData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
        }
    }

    /**
     * Delete-by-time adapter for mtp_response_rogue_ap. The access point's ssid and bssid are not
     * part of the match.
     */
    class RogueApDeletionAdapter(
        database: RoomDatabase,
    ) : EntityDeletionOrUpdateAdapter<Any>(database) {

        override fun createQuery(): String {
            return "DELETE FROM `mtp_response_rogue_ap` WHERE `time` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpRogueApData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
        }
    }

    /**
     * Delete-by-time adapter for mtp_response_knox_warranty_bit. A null time binds NULL and so
     * deletes nothing.
     */
    class KnoxWarrantyBitDeletionAdapter(
        database: RoomDatabase,
    ) : EntityDeletionOrUpdateAdapter<Any>(database) {

        override fun createQuery(): String {
            return "DELETE FROM `mtp_response_knox_warranty_bit` WHERE `time` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val data = entity as RoomMtpKnoxWarrantyBitData
            when (val time = data.time) {
                null -> statement.bindNull(1)
                else -> statement.bindString(1, time)
            }
        }
    }
}
