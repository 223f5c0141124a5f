/*
 * Creates the location, connection, SIM PIN and location profile tables in one Room migration
 * step. Most tables are keyed by a time, date or slot value, so a second row with the same value
 * conflicts with the first. location_profile_schedule hangs off location_profile through a
 * cascading foreign key and an index, and the other tables stand alone. No statement uses IF NOT
 * EXISTS, so the step fails on a database that already has any of these tables.
 */
package app.db.migrations

class LocationMigration(from: Int, to: Int) : androidx.room.migration.Migration(from, to) {

    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE connection_state (\n" +
                "    time INTEGER PRIMARY KEY NOT NULL,\n" +
                "    network_interface TEXT NOT NULL,\n" +
                "    cell_signal_strength INTEGER,\n" +
                "    cell_connection_type TEXT,\n" +
                "    ip TEXT,\n" +
                "    ssid TEXT,\n" +
                "    mac TEXT\n" +
                ")")
        // success is the key, so the table keeps at most one row per success value; for example,
        // two inserts with success 1 collide unless the writer replaces the first row.
        db.execSQL("CREATE TABLE server_contact (\n" +
                "    success INTEGER PRIMARY KEY NOT NULL,\n" +
                "    time INTEGER NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE location (\n" +
                "    date INTEGER PRIMARY KEY NOT NULL,\n" +
                "    latitude REAL NOT NULL,\n" +
                "    longitude REAL NOT NULL,\n" +
                "    altitude REAL NOT NULL,\n" +
                "    accuracy REAL NOT NULL,\n" +
                "    distance REAL,\n" +
                "    speed REAL,\n" +
                "    type TEXT NOT NULL,\n" +
                "    status TEXT NOT NULL,\n" +
                "    from_mock_provider INTEGER NOT NULL,\n" +
                "    address_country TEXT,\n" +
                "    address_country_code TEXT,\n" +
                "    address_city TEXT,\n" +
                "    address_postal_code TEXT,\n" +
                "    address_street TEXT,\n" +
                "    address_street_number TEXT\n" +
                ")")
        // Writes that omit pk get '0', so all such writes target the same single row.
        db.execSQL("CREATE TABLE location_state (\n" +
                "    pk TEXT PRIMARY KEY NOT NULL DEFAULT '0',\n" +
                "    state TEXT NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE location_profile (\n" +
                "    pk INTEGER PRIMARY KEY NOT NULL,\n" +
                "    type TEXT NOT NULL,\n" +
                "    location_restriction_interval INTEGER,\n" +
                "    location_restriction_walk_distance REAL,\n" +
                "    location_restriction_run_distance REAL,\n" +
                "    location_restriction_drive_time REAL,\n" +
                "    location_restriction_require_high_accuracy INTEGER,\n" +
                "    phone_call_restriction_send INTEGER,\n" +
                "    phone_call_restriction_force INTEGER,\n" +
                "    apps_restriction_tolerance_enable_time INTEGER,\n" +
                "    apps_restriction_tolerance_disable_time INTEGER,\n" +
                "    apps_restriction_excluded_packages TEXT,\n" +
                "    apps_restriction_minimum_speed REAL,\n" +
                "    apps_restriction_type TEXT\n" +
                ")")
        // from and to are quoted because they are SQL keywords; left unquoted, FROM would break
        // the statement.
        db.execSQL("CREATE TABLE location_profile_schedule (\n" +
                "    pk INTEGER PRIMARY KEY NOT NULL,\n" +
                "    parent_pk INTEGER NOT NULL,\n" +
                "    name TEXT,\n" +
                "    \"from\" TEXT,\n" +
                "    \"to\" TEXT,\n" +
                "    FOREIGN KEY(parent_pk) REFERENCES location_profile(pk) ON DELETE CASCADE\n" +
                ")")
        // Indexing the child column lets SQLite find a profile's schedules during cascade deletes
        // without scanning the table. The name follows Room's index_table_column form and must
        // match its expected schema.
        db.execSQL("CREATE INDEX index_location_profile_schedule_parent_pk\n" +
                "ON location_profile_schedule(parent_pk)")
        // Holds one row per SIM slot, and pin may be NULL.
        db.execSQL("CREATE TABLE sim_pinning (\n" +
                "    slot INTEGER PRIMARY KEY NOT NULL,\n" +
                "    pin TEXT\n" +
                ")")
        // The key is a TEXT time, so each status entry needs a distinct time string.
        db.execSQL("CREATE TABLE sim_pinning_status (\n" +
                "    time TEXT PRIMARY KEY NOT NULL,\n" +
                "    sim_slot INTEGER NOT NULL,\n" +
                "    key TEXT NOT NULL,\n" +
                "    error_message TEXT,\n" +
                "    old_pin TEXT,\n" +
                "    new_pin TEXT\n" +
                ")")
        db.execSQL("CREATE TABLE sim_pinning_result (\n" +
                "    slot INTEGER PRIMARY KEY NOT NULL,\n" +
                "    result TEXT NOT NULL\n" +
                ")")
    }
}
