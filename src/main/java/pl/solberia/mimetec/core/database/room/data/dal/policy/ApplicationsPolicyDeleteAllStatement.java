/*
 * Room shared statement that removes every row from applications_policy when executed, with no
 * arguments to bind.
 */
package pl.solberia.mimetec.core.database.room.data.dal.policy;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ApplicationsPolicyDeleteAllStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM applications_policy";
    }

    public ApplicationsPolicyDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
}
