/*
 * Creates play_integrity and three certificate tables in one Room migration step. certificate rows
 * are keyed by certificate_uuid, and certificate_bearer rows attach to them by parent_id with a
 * cascading delete. certificate_mapping keys an alias by url, one alias per url.
 */
package app.db.migrations

class PlayIntegrityMigration(from: Int, to: Int) : androidx.room.migration.Migration(from, to) {

    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE play_integrity (\n" +
                "    pk INTEGER PRIMARY KEY NOT NULL DEFAULT 0, \n" +
                "    nonce TEXT,\n" +
                "    token TEXT\n" +
                ")")
        db.execSQL("CREATE TABLE certificate_mapping (\n" +
                "    url TEXT PRIMARY KEY NOT NULL,\n" +
                "    alias TEXT NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE certificate (\n" +
                "    certificate_uuid TEXT PRIMARY KEY NOT NULL,\n" +
                "    alias TEXT NOT NULL,\n" +
                "    type TEXT NOT NULL\n" +
                ")")
        // parent_id has no index, so SQLite scans this table to find the bearers of a deleted
        // certificate.
        db.execSQL("CREATE TABLE certificate_bearer (\n" +
                "    id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    bearer TEXT NOT NULL,\n" +
                "    parent_id TEXT NOT NULL,\n" +
                "    FOREIGN KEY(parent_id) REFERENCES certificate(certificate_uuid) ON DELETE CASCADE\n" +
                ")")
    }
}
