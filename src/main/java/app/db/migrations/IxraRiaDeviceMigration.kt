/*
 * Adds conditional_access_device_id, a table of device_id strings keyed by pk, whose default of 0
 * must match the schema Room expects.
 */
package app.db.migrations

class IxraRiaDeviceMigration(from: Int, to: Int) : androidx.room.migration.Migration(from, to) {

    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE conditional_access_device_id (\n" +
                "    pk INTEGER PRIMARY KEY NOT NULL DEFAULT(0),\n" +
                "    device_id TEXT NOT NULL\n" +
                " )")
    }
}
