/*
 * Creates six tables in one Room migration step: battery_status, feedback with its child
 * feedback_state, message, apn and apn_profile. The statements run in order on the given database.
 * None of them uses IF NOT EXISTS, so each one throws if its table is already present, and the
 * step fits only databases that lack all six tables.
 */
package app.db.migrations

class BatteryStatusMigration(from: Int, to: Int) : androidx.room.migration.Migration(from, to) {

    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        // Room compares the migrated schema with the one it expects, so the names, types, NOT NULL
        // flags, defaults and keys here must match exactly, or opening the database fails.
        db.execSQL("CREATE TABLE battery_status (\n" +
                "    id INTEGER PRIMARY KEY NOT NULL DEFAULT 0,\n" +
                "    charging INTEGER NOT NULL,\n" +
                "    level INTEGER NOT NULL,\n" +
                "    condition TEXT NOT NULL,\n" +
                "    health TEXT NOT NULL \n" +
                ")")
        // With package_name as the key, each package has at most one feedback row, and
        // feedback_state rows point at that row.
        db.execSQL("CREATE TABLE feedback (\n" +
                "    package_name TEXT PRIMARY KEY NOT NULL,\n" +
                "    uuid TEXT NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE feedback_state (\n" +
                "    id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    key TEXT NOT NULL,\n" +
                "    severity INTEGER NOT NULL,\n" +
                "    message TEXT,\n" +
                "    data TEXT,\n" +
                "    package_name TEXT NOT NULL,\n" +
                "    FOREIGN KEY(package_name) REFERENCES feedback(package_name) ON DELETE CASCADE\n" +
                ")")
        db.execSQL("CREATE TABLE message (\n" +
                "    id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    type TEXT NOT NULL,\n" +
                "    message TEXT NOT NULL,\n" +
                "    date INTEGER NOT NULL,\n" +
                "    opened INTEGER NOT NULL,\n" +
                "    sound INTEGER NOT NULL,\n" +
                "    vibrate INTEGER NOT NULL,\n" +
                "    dialog_time_to_read_seconds INTEGER\n" +
                ")")
        // With profile_id as the key, each profile maps to exactly one apn_id.
        db.execSQL("CREATE TABLE apn (\n" +
                "    profile_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    apn_id INTEGER NOT NULL\n" +
                " )")
        db.execSQL("CREATE TABLE apn_profile (\n" +
                "    id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    apn TEXT NOT NULL,\n" +
                "    auth_type INTEGER NOT NULL,\n" +
                "    mcc TEXT,\n" +
                "    mms_proxy_port INTEGER NOT NULL,\n" +
                "    mms_proxy_address TEXT,\n" +
                "    mmsc TEXT,\n" +
                "    mnc TEXT,\n" +
                "    name TEXT,\n" +
                "    proxy_port INTEGER NOT NULL,\n" +
                "    proxy_address TEXT,\n" +
                "    server_address TEXT,\n" +
                "    type TEXT,\n" +
                "    types TEXT,\n" +
                "    user TEXT,\n" +
                "    password TEXT,\n" +
                "    mvno_type TEXT,\n" +
                "    network_types TEXT,\n" +
                "    protocol TEXT,\n" +
                "    roaming_protocol TEXT,\n" +
                "    carrier_id INTEGER,\n" +
                "    preferred INTEGER\n" +
                ")")
    }
}
