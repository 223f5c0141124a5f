/*
 * Room shared statement that deletes the applications_policy rows whose parent_id equals the value
 * bound at index 1 before each execution.
 */
package pl.solberia.mimetec.core.database.room.data.dal.policy;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ApplicationsPolicyDeleteByParentStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM applications_policy WHERE parent_id = ?";
    }

    public ApplicationsPolicyDeleteByParentStatement(RoomDatabase database) {
        super(database);
    }
}
