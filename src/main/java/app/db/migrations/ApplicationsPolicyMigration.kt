/*
 * Adds the applications_policy table, one row per parent_id, when Room upgrades between the
 * version pair passed to the constructor; every column except the key accepts NULL.
 */
package app.db.migrations

class ApplicationsPolicyMigration(from: Int, to: Int) : androidx.room.migration.Migration(from, to) {

    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE applications_policy (\n" +
                "    parent_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    require_app_verification INTEGER,\n" +
                "    allow_backup INTEGER,\n" +
                "    permission_runtime TEXT,\n" +
                "    allow_uninstall_apps INTEGER,\n" +
                "    personal_apps_suspended INTEGER\n" +
                ")")
    }
}
