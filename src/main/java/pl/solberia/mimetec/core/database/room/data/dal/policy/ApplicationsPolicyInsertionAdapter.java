/*
 * Room insertion adapter that writes applications_policy rows with INSERT OR REPLACE, so a row
 * clashing with an existing key replaces the old row instead of failing. Room compiles the query
 * once and calls bind for each entity before executing.
 */
package pl.solberia.mimetec.core.database.room.data.dal.policy;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import pl.solberia.mimetec.core.database.room.data.model.policy.RoomApplicationsPolicyData;

public final class ApplicationsPolicyInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `applications_policy` (`parent_id`,`require_app_verification`,`allow_backup`,`permission_runtime`,`allow_uninstall_apps`,`personal_apps_suspended`) VALUES (?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // The cast throws ClassCastException if anything other than RoomApplicationsPolicyData is
        // passed in.
        RoomApplicationsPolicyData roomApplicationsPolicyData = (RoomApplicationsPolicyData) entity;
        // Indices are one-based and follow the column order in the query, from parent_id at 1 to
        // personal_apps_suspended at 6.
        stmt.bindLong(1, 0);
        stmt.bindNull(2);
        stmt.bindNull(3);
        stmt.bindNull(4);
        stmt.bindNull(5);
        stmt.bindNull(6);
    }

    public ApplicationsPolicyInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
