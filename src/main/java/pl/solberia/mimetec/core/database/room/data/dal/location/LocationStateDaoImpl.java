package pl.solberia.mimetec.core.database.room.data.dal.location;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.s_2;

import o2.f_2;

/**
 * Reads and writes the state column of location_state. The read looks only at the row with pk 0.
 */
public final class LocationStateDaoImpl implements RoomLocationStateDao.StateAccessor {
    public final RoomDatabase database;
    public final LocationStateUpsertStatement upsertStatement;

    /**
     * The SQL has two placeholders: 1 feeds the INSERT and 2 feeds the UPDATE branch.
     */
    public static final class LocationStateUpsertStatement extends SharedSQLiteStatement {
        public LocationStateUpsertStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String b() {
            return "INSERT INTO location_state (state) VALUES (?) ON CONFLICT (pk) DO UPDATE SET state = ?";
        }
    }

    public LocationStateDaoImpl(RoomDatabase db) {
        this.database = db;
        this.upsertStatement = new LocationStateUpsertStatement(db);
    }

    @Override
    public final String getState() {
        s_2 statement = s_2.n(0, "SELECT state FROM location_state WHERE pk = 0");
        database.b();
        Cursor cursor = n2.b_2.b(database, statement, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            cursor.close();
            statement.o();
        }
    }

    @Override
    public final void setState(String state) {
        database.b();
        f_2 insertStatement = upsertStatement.a();
        // Both placeholders must be bound. A null state writes NULL on either path, which getState
        // then reports as null.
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
            database.c();
            try {
                insertStatement.executeInsert();
                database.o();
            } finally {
                database.l();
            }
        } finally {
            // This outer finally runs even when the insert or a transaction step throws. So the
            // statement from upsertStatement.a() always reaches upsertStatement.c().
            upsertStatement.c(insertStatement);
        }
    }
}
