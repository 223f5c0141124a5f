/*
 * Creates the mtp settings tables and one result table per check in a single Room migration step.
 * mtp_status and mtp each use a fixed default key. mtp_network_config rows belong to an mtp row
 * through a cascading foreign key backed by an index. Every mtp_response_* table is keyed by a
 * TEXT time and has one NOT NULL outcome column. No statement uses IF NOT EXISTS, so running the
 * step on a database that already holds one of these tables throws and stops the remaining
 * statements.
 */
package app.db.migrations

class MtpStatusMigration(from: Int, to: Int) : androidx.room.migration.Migration(from, to) {

    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        // Writes that omit pk get '0', so they all land on one row; every check column is
        // nullable, so a row can be stored with any of them left NULL.
        db.execSQL("CREATE TABLE mtp_status (\n" +
                "    pk TEXT PRIMARY KEY NOT NULL DEFAULT '0',\n" +
                "    adb INTEGER,\n" +
                "    development_mode INTEGER,\n" +
                "    wifi INTEGER,\n" +
                "    device_encryption INTEGER,\n" +
                "    se_linux INTEGER,\n" +
                "    blue_borne INTEGER,\n" +
                "    proxy INTEGER,\n" +
                "    dns INTEGER,\n" +
                "    gateway INTEGER,\n" +
                "    rogue_ap INTEGER,\n" +
                "    knox_warranty_bit INTEGER,\n" +
                "    mock_location INTEGER,\n" +
                "    password INTEGER\n" +
                ")")
        db.execSQL("CREATE TABLE mtp (\n" +
                "    pk INTEGER PRIMARY KEY NOT NULL DEFAULT 0,\n" +
                "    action_type TEXT,\n" +
                "    action_list TEXT,\n" +
                "    reaction_type TEXT,\n" +
                "    reaction_phone_number TEXT,\n" +
                "    reaction_message TEXT\n" +
                ")")
        // parent_pk is nullable, so a network config row can exist with no mtp parent; the cascade
        // removes only rows whose parent_pk matches a deleted mtp.pk.
        db.execSQL("CREATE TABLE mtp_network_config (\n" +
                "    pk INTEGER PRIMARY KEY NOT NULL,\n" +
                "    parent_pk INTEGER,\n" +
                "    ssid TEXT,\n" +
                "    mac_addresses TEXT,\n" +
                "    FOREIGN KEY(parent_pk) REFERENCES mtp(pk) ON DELETE CASCADE\n" +
                ")")
        // The index name follows Room's index_table_column form and must match its expected
        // schema; the index also spares cascade deletes from mtp a full table scan.
        db.execSQL("CREATE INDEX index_mtp_network_config_parent_pk\n" +
                "ON mtp_network_config(parent_pk)")
        // Keyed by a TEXT time, so two responses recorded with the same time string collide on
        // insert.
        db.execSQL("CREATE TABLE mtp_response_adb (\n" +
                "    time TEXT PRIMARY KEY NOT NULL,\n" +
                "    safe INTEGER NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE mtp_response_development_mode (\n" +
                "    time TEXT PRIMARY KEY NOT NULL,\n" +
                "    safe INTEGER NOT NULL\n" +
                ")")
        // This table stores its outcome as encrypted and mtp_response_password uses is_set, so
        // code that reads these tables cannot assume a safe column in every one.
        db.execSQL("CREATE TABLE mtp_response_device_encryption (\n" +
                "    time TEXT PRIMARY KEY NOT NULL,\n" +
                "    encrypted INTEGER NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE mtp_response_blue_borne_vulnerability (\n" +
                "    time TEXT PRIMARY KEY NOT NULL,\n" +
                "    safe INTEGER NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE mtp_response_wifi (\n" +
                "    time TEXT PRIMARY KEY NOT NULL,\n" +
                "    ssid TEXT NOT NULL,\n" +
                "    bssid TEXT NOT NULL,\n" +
                "    safe INTEGER NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE mtp_response_se_linux_enforcing (\n" +
                "    time TEXT PRIMARY KEY NOT NULL,\n" +
                "    safe INTEGER NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE mtp_response_network_change (\n" +
                "    time TEXT PRIMARY KEY NOT NULL,\n" +
                "    ssid TEXT,\n" +
                "    bssid TEXT,\n" +
                "    dns_changed INTEGER NOT NULL,\n" +
                "    proxy_changed INTEGER NOT NULL,\n" +
                "    gateway_changed INTEGER NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE mtp_response_rogue_ap (\n" +
                "    time TEXT PRIMARY KEY NOT NULL,\n" +
                "    ssid TEXT,\n" +
                "    bssid TEXT,\n" +
                "    safe INTEGER NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE mtp_response_knox_warranty_bit (\n" +
                "    time TEXT PRIMARY KEY NOT NULL,\n" +
                "    safe INTEGER NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE mtp_response_mock_location (\n" +
                "    time TEXT PRIMARY KEY NOT NULL,\n" +
                "    safe INTEGER NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE mtp_response_password (\n" +
                "    time TEXT PRIMARY KEY NOT NULL,\n" +
                "    is_set INTEGER NOT NULL\n" +
                ")")
    }
}
