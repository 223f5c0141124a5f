/*
 * Reads and writes a single text state in the location_state table through Room. getStateName runs
 * a pooled SELECT against the row with pk 0 and releases the query when done. setStateName binds
 * the value to an upsert statement built once in the constructor, runs it inside its own
 * transaction and then releases the statement for reuse. Both methods refuse to run inside a
 * suspending transaction.
 */
package pl.solberia.mimetec.core.database.room.data.dal.location;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocationStateDaoImpl implements RoomLocationStateDao.StateDao {
    public final RoomDatabase database;
    public final LocationStateUpsertStatement upsertStatement;

    public static final class LocationStateUpsertStatement extends SharedSQLiteStatement {
        public LocationStateUpsertStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            // The same value goes into both placeholders: the first fills state in a newly
            // inserted row, the second overwrites state in the existing row when the insert
            // conflicts on pk.
            return "INSERT INTO location_state (state) VALUES (?) ON CONFLICT (pk) DO UPDATE SET state = ?";
        }
    }

    public LocationStateDaoImpl(RoomDatabase db) {
        this.database = db;
        this.upsertStatement = new LocationStateUpsertStatement(db);
    }

    @Override
    public final String getStateName() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT state FROM location_state WHERE pk = 0", 0);
        // Room's guard that throws if this blocking read is called from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false);
        try {
            // An empty result fails moveToFirst and a NULL column fails isNull, so both give null
            // and callers cannot tell a missing row from a stored NULL.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final void setStateName(String state) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement insertStatement = upsertStatement.acquire();
        // bindString does not take null, so a null state is written as SQL NULL through bindNull;
        // the check repeats for index 2 because both placeholders carry the value.
        if (state == null) {
            insertStatement.bindNull(1);
        } else {
            insertStatement.bindString(1, state);
        }
        if (state == null) {
            insertStatement.bindNull(2);
        } else {
            insertStatement.bindString(2, state);
        }
        try {
            database.beginTransaction();
            try {
                insertStatement.executeInsert();
                // If executeInsert throws, this mark is skipped and endTransaction rolls the
                // insert back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // This outer finally runs even when the insert or a transaction step throws. So the
            // statement from upsertStatement.acquire() always reaches upsertStatement.release().
            upsertStatement.release(insertStatement);
        }
    }
}
