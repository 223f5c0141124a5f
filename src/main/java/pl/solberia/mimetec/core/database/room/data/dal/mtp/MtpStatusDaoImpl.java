/*
 * Stores integer status flags in the mtp_status table, one column per flag, with a getter and a
 * setter for each column through Room. Getters acquire a pooled RoomSQLiteQuery for the row with
 * pk 0 and turn a missing row or a NULL column into null. Setters widen the int to long, bind it
 * twice to a SharedSQLiteStatement built once in the constructor, and run that upsert inside its
 * own transaction. clear() takes the setter path with a statement that has no placeholders and
 * only resets mock_location to NULL, leaving every other flag as it was.
 */
package pl.solberia.mimetec.core.database.room.data.dal.mtp;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MtpStatusDaoImpl implements RoomMtpStatusDao.StatusQuery {
    /**
     * All statements below are created against this database, which also runs every read and wraps
     * every write in a transaction.
     */
    public final RoomDatabase database;
    /**
     * Each upsert field is built once and reused: its setter acquires the compiled statement,
     * binds it, executes it and hands it back to the same field in a finally block.
     */
    public final AdbUpsertStatement adbStatement;
    public final BlueBorneUpsertStatement blueBorneStatement;
    /**
     * Unlike the upsert fields, this statement has no placeholders; only clear() uses it, and it
     * writes NULL into mock_location.
     */
    public final ClearMockLocationStatement clearMockLocationStatement;
    public final DeviceEncryptionUpsertStatement deviceEncryptionStatement;
    public final DevelopmentModeUpsertStatement developmentModeStatement;
    public final KnoxWarrantyBitUpsertStatement knoxWarrantyBitStatement;
    public final MockLocationUpsertStatement mockLocationStatement;
    public final PasswordUpsertStatement passwordStatement;
    public final RogueApUpsertStatement rogueApStatement;
    public final SeLinuxUpsertStatement seLinuxStatement;
    public final WifiUpsertStatement wifiStatement;

    /**
     * The nested upsert classes differ only in the column named in createQuery; that column
     * appears twice, once as the insert target and once in the ON CONFLICT update.
     */
    public static final class BlueBorneUpsertStatement extends SharedSQLiteStatement {
        public BlueBorneUpsertStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            // Both placeholders receive the same value from setBlueBorneValue: the first fills a
            // newly inserted row, the second overwrites blue_borne in the row whose pk conflicts.
            return "INSERT INTO mtp_status (blue_borne) VALUES (?) ON CONFLICT (pk) DO UPDATE SET blue_borne = ?";
        }
    }

    public static final class AdbUpsertStatement extends SharedSQLiteStatement {
        public AdbUpsertStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            return "INSERT INTO mtp_status (adb) VALUES (?) ON CONFLICT (pk) DO UPDATE SET adb = ?";
        }
    }

    public static final class DevelopmentModeUpsertStatement extends SharedSQLiteStatement {
        public DevelopmentModeUpsertStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            return "INSERT INTO mtp_status (development_mode) VALUES (?) ON CONFLICT (pk) DO UPDATE SET development_mode = ?";
        }
    }

    public static final class WifiUpsertStatement extends SharedSQLiteStatement {
        public WifiUpsertStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            return "INSERT INTO mtp_status (wifi) VALUES (?) ON CONFLICT (pk) DO UPDATE SET wifi = ?";
        }
    }

    public static final class DeviceEncryptionUpsertStatement extends SharedSQLiteStatement {
        public DeviceEncryptionUpsertStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            return "INSERT INTO mtp_status (device_encryption) VALUES (?) ON CONFLICT (pk) DO UPDATE SET device_encryption = ?";
        }
    }

    public static final class SeLinuxUpsertStatement extends SharedSQLiteStatement {
        public SeLinuxUpsertStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            return "INSERT INTO mtp_status (se_linux) VALUES (?) ON CONFLICT (pk) DO UPDATE SET se_linux = ?";
        }
    }

    public static final class RogueApUpsertStatement extends SharedSQLiteStatement {
        public RogueApUpsertStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            return "INSERT INTO mtp_status (rogue_ap) VALUES (?) ON CONFLICT (pk) DO UPDATE SET rogue_ap = ?";
        }
    }

    public static final class KnoxWarrantyBitUpsertStatement extends SharedSQLiteStatement {
        public KnoxWarrantyBitUpsertStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            // Only knox_warranty_bit is written: a newly inserted row takes the table's defaults
            // for its other columns, and the update branch leaves those columns unchanged.
            return "INSERT INTO mtp_status (knox_warranty_bit) VALUES (?) ON CONFLICT (pk) DO UPDATE SET knox_warranty_bit = ?";
        }
    }

    public static final class MockLocationUpsertStatement extends SharedSQLiteStatement {
        public MockLocationUpsertStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            return "INSERT INTO mtp_status (mock_location) VALUES (?) ON CONFLICT (pk) DO UPDATE SET mock_location = ?";
        }
    }

    public static final class PasswordUpsertStatement extends SharedSQLiteStatement {
        public PasswordUpsertStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            return "INSERT INTO mtp_status (password) VALUES (?) ON CONFLICT (pk) DO UPDATE SET password = ?";
        }
    }

    /**
     * Targets the same column as MockLocationUpsertStatement but binds nothing, so it can be
     * acquired and executed straight away.
     */
    public static final class ClearMockLocationStatement extends SharedSQLiteStatement {
        public ClearMockLocationStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            // Only mock_location is reset. The other flags in a conflicting row keep their values,
            // and an insert without a conflict gets NULL here and table defaults elsewhere.
            return "INSERT INTO mtp_status (mock_location) VALUES (NULL) ON CONFLICT (pk) DO UPDATE SET mock_location = NULL";
        }
    }

    /**
     * Each statement object is used by exactly one method, so acquire and release always pair on
     * the same field.
     */
    public MtpStatusDaoImpl(RoomDatabase db) {
        this.database = db;
        this.adbStatement = new AdbUpsertStatement(db);
        this.blueBorneStatement = new BlueBorneUpsertStatement(db);
        this.clearMockLocationStatement = new ClearMockLocationStatement(db);
        this.deviceEncryptionStatement = new DeviceEncryptionUpsertStatement(db);
        this.developmentModeStatement = new DevelopmentModeUpsertStatement(db);
        this.knoxWarrantyBitStatement = new KnoxWarrantyBitUpsertStatement(db);
        this.mockLocationStatement = new MockLocationUpsertStatement(db);
        this.passwordStatement = new PasswordUpsertStatement(db);
        this.rogueApStatement = new RogueApUpsertStatement(db);
        this.seLinuxStatement = new SeLinuxUpsertStatement(db);
        this.wifiStatement = new WifiUpsertStatement(db);
    }

    @Override
    public final Integer getAdbValue() {
        // The query takes no bind arguments, hence the count 0, and always reads the row with pk
        // 0; the pooled object must go back through release once the cursor is done.
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT adb FROM mtp_status WHERE pk = 0", 0);
        // Room's guard that throws if this blocking read runs inside a suspending transaction; it
        // runs before any cursor is opened.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, st, false);
        try {
            // Returning null for both an empty result and a NULL column lets callers tell an unset
            // flag from a stored 0. For example, stored 1 gives Integer 1, stored 0 gives Integer
            // 0, and no row gives null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both steps run even
            // if getInt throws.
            cursor.close();
            st.release();
        }
    }

    @Override
    public final Integer getBlueBorneValue() {
        // Same read as getAdbValue, on blue_borne; a setBlueBorneValue(3) that landed in the row
        // with pk 0 reads back here as 3.
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT blue_borne FROM mtp_status WHERE pk = 0", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, st, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            cursor.close();
            st.release();
        }
    }

    @Override
    public final Integer getDeviceEncryptionValue() {
        // Reads device_encryption the same way; null here means either there is no row with pk 0
        // or the column holds NULL.
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT device_encryption FROM mtp_status WHERE pk = 0", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, st, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            cursor.close();
            st.release();
        }
    }

    @Override
    public final Integer getWifiValue() {
        // Reads wifi with the same pattern; the Integer is boxed only when a non-NULL value
        // exists.
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT wifi FROM mtp_status WHERE pk = 0", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, st, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            cursor.close();
            st.release();
        }
    }

    @Override
    public final Integer getSeLinuxValue() {
        // Reads se_linux the same way, returning the stored int unchanged or null when it is
        // absent.
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT se_linux FROM mtp_status WHERE pk = 0", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, st, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            cursor.close();
            st.release();
        }
    }

    @Override
    public final Integer getPasswordValue() {
        // Returns the int stored in the password column, the value setPasswordValue wrote, and not
        // text.
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT password FROM mtp_status WHERE pk = 0", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, st, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            cursor.close();
            st.release();
        }
    }

    @Override
    public final Integer getDevelopmentModeValue() {
        // Reads development_mode with the same acquire, query, close and release sequence as the
        // other getters.
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT development_mode FROM mtp_status WHERE pk = 0", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, st, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            cursor.close();
            st.release();
        }
    }

    // Reads the adb column, the same as getAdbValue.
    @Override
    public final Integer getAdbValueAlt() {
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT adb FROM mtp_status WHERE pk = 0", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, st, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            cursor.close();
            st.release();
        }
    }

    @Override
    public final Integer getKnoxWarrantyBitValue() {
        // Reads knox_warranty_bit; the value comes back exactly as setKnoxWarrantyBitValue bound
        // it, because widening to long and reading back with getInt keep any int intact.
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT knox_warranty_bit FROM mtp_status WHERE pk = 0", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, st, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            cursor.close();
            st.release();
        }
    }

    @Override
    public final Integer getMockLocationValue() {
        // After clear() has reset mock_location in the row with pk 0, this returns null and not 0.
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT mock_location FROM mtp_status WHERE pk = 0", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, st, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            cursor.close();
            st.release();
        }
    }

    @Override
    public final Integer getRogueApValue() {
        // Reads rogue_ap with the same pattern; null again covers both a missing row and a NULL
        // column.
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT rogue_ap FROM mtp_status WHERE pk = 0", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, st, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            cursor.close();
            st.release();
        }
    }

    @Override
    public final void clear() {
        // The assertion runs before the statement is acquired, so a call from a suspending
        // transaction fails without touching clearMockLocationStatement.
        database.assertNotSuspendingTransaction();
        // There is no binding step, because the SQL of this statement holds no placeholders.
        SupportSQLiteStatement insertStatement = clearMockLocationStatement.acquire();
        try {
            // Even this single statement runs in its own transaction; if executeInsert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back.
            database.beginTransaction();
            try {
                insertStatement.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // This outer finally runs even when the insert throws, so the statement always reaches
            // clearMockLocationStatement.release().
            clearMockLocationStatement.release(insertStatement);
        }
    }

    @Override
    public final void setKnoxWarrantyBitValue(int status) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement insertStatement = knoxWarrantyBitStatement.acquire();
        // Widening int to long is exact for every int, so a later getInt reads the same number;
        // for example -1 becomes -1L and reads back as -1.
        long statusLong = (long) status;
        // Index 1 is the insert value and index 2 is the ON CONFLICT update value; both carry the
        // same number so that an inserted row and an updated row end up alike.
        insertStatement.bindLong(1, statusLong);
        insertStatement.bindLong(2, statusLong);
        try {
            database.beginTransaction();
            try {
                // The rowid returned by executeInsert is ignored; only whether the call completes
                // or throws matters.
                insertStatement.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Release happens in the outer finally, after endTransaction, so
            // knoxWarrantyBitStatement gets its statement back on success and on failure alike.
            knoxWarrantyBitStatement.release(insertStatement);
        }
    }

    @Override
    public final void setAdbValue(int status) {
        // Asserted before acquire, so a call from a suspending transaction fails without acquiring
        // adbStatement.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement insertStatement = adbStatement.acquire();
        long statusLong = (long) status;
        insertStatement.bindLong(1, statusLong);
        insertStatement.bindLong(2, statusLong);
        try {
            database.beginTransaction();
            try {
                insertStatement.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            adbStatement.release(insertStatement);
        }
    }

    @Override
    public final void setPasswordValue(int status) {
        database.assertNotSuspendingTransaction();
        // Same acquire, bind twice, execute in a transaction and release sequence as
        // setKnoxWarrantyBitValue, using passwordStatement.
        SupportSQLiteStatement insertStatement = passwordStatement.acquire();
        long statusLong = (long) status;
        insertStatement.bindLong(1, statusLong);
        insertStatement.bindLong(2, statusLong);
        try {
            database.beginTransaction();
            try {
                insertStatement.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            passwordStatement.release(insertStatement);
        }
    }

    @Override
    public final void setBlueBorneValue(int status) {
        database.assertNotSuspendingTransaction();
        // For example, setBlueBorneValue(2) binds 2L at both indexes; when the insert conflicts,
        // only blue_borne changes, to 2.
        SupportSQLiteStatement insertStatement = blueBorneStatement.acquire();
        long statusLong = (long) status;
        insertStatement.bindLong(1, statusLong);
        insertStatement.bindLong(2, statusLong);
        try {
            database.beginTransaction();
            try {
                insertStatement.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            blueBorneStatement.release(insertStatement);
        }
    }

    @Override
    public final void setMockLocationValue(int status) {
        database.assertNotSuspendingTransaction();
        // Writes through mockLocationStatement, not clearMockLocationStatement; because an int
        // cannot carry null, clear() is the only path that stores NULL in this column again.
        SupportSQLiteStatement insertStatement = mockLocationStatement.acquire();
        long statusLong = (long) status;
        insertStatement.bindLong(1, statusLong);
        insertStatement.bindLong(2, statusLong);
        try {
            database.beginTransaction();
            try {
                insertStatement.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            mockLocationStatement.release(insertStatement);
        }
    }

    @Override
    public final void setSeLinuxValue(int status) {
        database.assertNotSuspendingTransaction();
        // Same upsert path as the other setters, writing se_linux through seLinuxStatement.
        SupportSQLiteStatement insertStatement = seLinuxStatement.acquire();
        long statusLong = (long) status;
        insertStatement.bindLong(1, statusLong);
        insertStatement.bindLong(2, statusLong);
        try {
            database.beginTransaction();
            try {
                insertStatement.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            seLinuxStatement.release(insertStatement);
        }
    }

    @Override
    public final void setDeviceEncryptionValue(int status) {
        database.assertNotSuspendingTransaction();
        // Writes device_encryption through deviceEncryptionStatement with the value bound at both
        // indexes.
        SupportSQLiteStatement insertStatement = deviceEncryptionStatement.acquire();
        long statusLong = (long) status;
        insertStatement.bindLong(1, statusLong);
        insertStatement.bindLong(2, statusLong);
        try {
            database.beginTransaction();
            try {
                insertStatement.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deviceEncryptionStatement.release(insertStatement);
        }
    }

    @Override
    public final void setDevelopmentModeValue(int status) {
        database.assertNotSuspendingTransaction();
        // Writes development_mode; its transaction covers only this one statement.
        SupportSQLiteStatement insertStatement = developmentModeStatement.acquire();
        long statusLong = (long) status;
        insertStatement.bindLong(1, statusLong);
        insertStatement.bindLong(2, statusLong);
        try {
            database.beginTransaction();
            try {
                insertStatement.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            developmentModeStatement.release(insertStatement);
        }
    }

    @Override
    public final void setWifiValue(int status) {
        database.assertNotSuspendingTransaction();
        // Writes wifi through wifiStatement, which is released in the outer finally whatever the
        // outcome.
        SupportSQLiteStatement insertStatement = wifiStatement.acquire();
        long statusLong = (long) status;
        insertStatement.bindLong(1, statusLong);
        insertStatement.bindLong(2, statusLong);
        try {
            database.beginTransaction();
            try {
                insertStatement.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            wifiStatement.release(insertStatement);
        }
    }

    @Override
    public final void setRogueApValue(int status) {
        database.assertNotSuspendingTransaction();
        // Writes rogue_ap the same way; getRogueApValue reads the result back from the row with pk
        // 0.
        SupportSQLiteStatement insertStatement = rogueApStatement.acquire();
        long statusLong = (long) status;
        insertStatement.bindLong(1, statusLong);
        insertStatement.bindLong(2, statusLong);
        try {
            database.beginTransaction();
            try {
                insertStatement.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            rogueApStatement.release(insertStatement);
        }
    }
}
