/*
 * Implements the Room database for a fixed schema of thirty-six tables at version 7: it creates,
 * drops, validates and clears those tables and lazily hands out one DAO object per kind. When the
 * file is opened, the RoomOpenHelper built in createOpenHelper calls the delegate hooks. Those
 * hooks create the tables and record the identity hash on a new file, compare every live table
 * with the expected layout after create or migration, and switch on foreign keys and start change
 * tracking on every open. The same table list appears in clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema, so a table
 * change has to be made in all five places and the identity hash has to change with it. The DAO
 * getters share one lock on this database object and one cache field each.
 */
package pl.solberia.mimetec.core.database.room.data.dal

import converters.DateConverter
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import androidx.room.InvalidationTracker

import json.GsonListParser

import pl.solberia.mimetec.core.database.room.data.dal.apn.RoomApnDao
import pl.solberia.mimetec.core.database.room.data.dal.apn.RoomApnDaoImpl
import pl.solberia.mimetec.core.database.room.data.dal.battery.RoomBatteryDao
import pl.solberia.mimetec.core.database.room.data.dal.battery.RoomBatteryStatusDaoImpl
import pl.solberia.mimetec.core.database.room.data.dal.certificates.CertificateDaoImpl
import pl.solberia.mimetec.core.database.room.data.dal.certificates.ValvoRioDaoImpl
import pl.solberia.mimetec.core.database.room.data.dal.certificates.RoomCertificateDao
import pl.solberia.mimetec.core.database.room.data.dal.certificates.RoomValvoRioDao
import pl.solberia.mimetec.core.database.room.data.dal.feedback.RoomFeedbackDao
import pl.solberia.mimetec.core.database.room.data.dal.feedback.RoomFeedbackDaoImpl
import pl.solberia.mimetec.core.database.room.data.dal.location.RoomLocationDaoImpl as LocationDaoImpl
import pl.solberia.mimetec.core.database.room.data.dal.location.LocationStateDaoImpl
import pl.solberia.mimetec.core.database.room.data.dal.location.RoomLocationDao
import pl.solberia.mimetec.core.database.room.data.dal.location.RoomLocationStateDao
import pl.solberia.mimetec.core.database.room.data.dal.messages.MessageDaoImpl
import pl.solberia.mimetec.core.database.room.data.dal.messages.RoomMessageDao
import pl.solberia.mimetec.core.database.room.data.dal.mtp.MtpResponseDaoImpl
import pl.solberia.mimetec.core.database.room.data.dal.mtp.MtpStatusDaoImpl
import pl.solberia.mimetec.core.database.room.data.dal.mtp.RoomMtpDao
import pl.solberia.mimetec.core.database.room.data.dal.mtp.RoomMtpDaoImpl
import pl.solberia.mimetec.core.database.room.data.dal.mtp.RoomMtpResponseDao
import pl.solberia.mimetec.core.database.room.data.dal.mtp.RoomMtpStatusDao
import pl.solberia.mimetec.core.database.room.data.dal.policy.ApplicationsPolicyDaoAdapter
import pl.solberia.mimetec.core.database.room.data.dal.policy.ApplicationsPolicyDeleteAllStatement
import pl.solberia.mimetec.core.database.room.data.dal.policy.ApplicationsPolicyDeleteByParentStatement
import pl.solberia.mimetec.core.database.room.data.dal.policy.ApplicationsPolicyInsertionAdapter
import pl.solberia.mimetec.core.database.room.data.dal.policy.RoomApplicationsPolicyDao
import pl.solberia.mimetec.core.database.room.data.dal.profile.location.LocationProfileDaoImpl
import pl.solberia.mimetec.core.database.room.data.dal.profile.location.RoomLocationProfileDao
import pl.solberia.mimetec.core.database.room.data.dal.lorberen.LorbeRenCallback
import pl.solberia.mimetec.core.database.room.data.dal.lorberen.LorbeRenHelper
import pl.solberia.mimetec.core.database.room.data.dal.lorberen.LorbeRenMarker

class SolberiaRoomDatabase_Impl : SolberiaRoomDatabase() {
    @Volatile
    @JvmField
    var credentialsDao2: CredentialsDaoImpl? = null

    /**
     * Holds the RoomIxraRiaDaoImpl handed out by ixraRiaDao(). The getter only writes it while
     * holding the lock on this database and only when it reads null, so after the first call the
     * value does not change here.
     */
    @Volatile
    @JvmField
    var ixraRiaDao2: RoomIxraRiaDaoImpl? = null

    /**
     * Filled on first use by playIntegrityDao() and handed out as
     * RoomPlayIntegrityDao.RoomPlayIntegrityQueries. That interface is listed with an empty
     * converter list in getRequiredTypeConverters.
     */
    @Volatile
    @JvmField
    var playIntegrityDao2: PlayIntegrityDaoImpl? = null

    /**
     * Filled by certificateDao() with a CertificateDaoImpl built from this database, and handed
     * out as RoomCertificateDao.CertificateStore. Nothing in this class sets it back to null.
     */
    @Volatile
    @JvmField
    var certificateDao2: CertificateDaoImpl? = null

    /**
     * Filled by valvoRioDao() with a ValvoRioDaoImpl and handed out as
     * RoomValvoRioDao.ValvoRioStore. It follows the same volatile, lock-guarded caching as the
     * other fields.
     */
    @Volatile
    @JvmField
    var valvoRioDao2: ValvoRioDaoImpl? = null
    /**
     * Declared internal, as are only apnDao2 and locationDao2 among the other cache fields, so
     * only code in the same module can reach it directly. batteryDao() fills it with a
     * RoomBatteryStatusDaoImpl.
     */
    @Volatile
    @JvmField
    internal var batteryDao2: RoomBatteryStatusDaoImpl? = null

    /**
     * Filled by feedbackDao(). Because the getter builds an instance only when it reads null, any
     * value already stored here from outside before the first call is returned unchanged.
     */
    @Volatile
    @JvmField
    var feedbackDao2: RoomFeedbackDaoImpl? = null

    /**
     * Cache for messageDao(). It holds a MessageDaoImpl whose interface,
     * RoomMessageDao.MessageQueries, is the only one registered with two converter classes in
     * getRequiredTypeConverters.
     */
    @Volatile
    @JvmField
    var messageDao2: MessageDaoImpl? = null

    /**
     * Module-internal cache for apnDao(), holding a RoomApnDaoImpl. Its RoomApnDao.ApnDataSource
     * interface is registered with GsonListParser.
     */
    @Volatile
    @JvmField
    internal var apnDao2: RoomApnDaoImpl? = null

    /**
     * Filled by mtpStatusDao() with an MtpStatusDaoImpl and handed out as
     * RoomMtpStatusDao.StatusQuery.
     */
    @Volatile
    @JvmField
    var mtpStatusDao2: MtpStatusDaoImpl? = null

    /**
     * Filled by mtpDao() with a RoomMtpDaoImpl. Its RoomMtpDao.RoomMtpDaoBase interface is
     * registered with GsonListParser in getRequiredTypeConverters.
     */
    @Volatile
    @JvmField
    var mtpDao2: RoomMtpDaoImpl? = null

    /**
     * Filled by mtpResponseDao() with an MtpResponseDaoImpl and handed out as
     * RoomMtpResponseDao.ResponseQuery.
     */
    @Volatile
    @JvmField
    var mtpResponseDao2: MtpResponseDaoImpl? = null

    /**
     * Filled by connectionStateDao() with a ConnectionStateDaoImpl built from this database.
     */
    @Volatile
    @JvmField
    var connectionStateDao2: ConnectionStateDaoImpl? = null

    /**
     * Filled by serverContactDao() with a ServerContactDaoImpl built from this database.
     */
    @Volatile
    @JvmField
    var serverContactDao2: ServerContactDaoImpl? = null

    /**
     * The type LocationDaoImpl here is the import alias for location.RoomLocationDaoImpl. This
     * field is internal and is filled by locationDao().
     */
    @Volatile
    @JvmField
    internal var locationDao2: LocationDaoImpl? = null

    /**
     * Filled by locationStateDao() with a LocationStateDaoImpl and handed out as
     * RoomLocationStateDao.StateDao.
     */
    @Volatile
    @JvmField
    var locationStateDao2: LocationStateDaoImpl? = null

    /**
     * Filled by locationProfileDao() with a LocationProfileDaoImpl. Its ProfileWriter interface is
     * registered with GsonListParser.
     */
    @Volatile
    @JvmField
    var locationProfileDao2: LocationProfileDaoImpl? = null

    /**
     * Holds the ApplicationsPolicyDaoAdapter built by applicationsPolicyDao(). Every other DAO
     * object in this class is constructed with this database as its argument; this adapter is
     * constructed with none.
     */
    @Volatile
    @JvmField
    var applicationsPolicyDao2: ApplicationsPolicyDaoAdapter? = null

    /**
     * Empties all thirty-six tables in one transaction and then compacts the file, but keeps the
     * tables themselves and the cached DAO objects. assertNotMainThread throws when this is called
     * on the main thread, unless main-thread queries were allowed when the database was built.
     * That matters because the deletes, the checkpoint and VACUUM all block on disk I/O.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        // The writable connection is fetched once before the transaction because the same
        // connection is needed after it, for the checkpoint, the inTransaction check and VACUUM.
        val write = openHelper.writableDatabase
        try {
            // The transaction is opened through the RoomDatabase methods rather than directly on
            // write. The matching endTransaction call sits in the finally block, so every path
            // that gets past this line closes it.
            beginTransaction()
            write.execSQL("PRAGMA defer_foreign_keys = TRUE")
            // Each parent table is deleted just before its child table, in the same order as
            // createAllTables. Because each child's foreign key has ON DELETE CASCADE, a parent
            // delete already removes the child rows, and the child's own DELETE then finds nothing
            // left.
            write.execSQL("DELETE FROM `credentials`")
            write.execSQL("DELETE FROM `conditional_access_device_id`")
            write.execSQL("DELETE FROM `play_integrity`")
            write.execSQL("DELETE FROM `certificate`")
            // The DELETE statements do not reset the AUTOINCREMENT counters of certificate_bearer,
            // feedback_state, mtp, mtp_network_config and location_profile_schedule. Ids issued
            // after a clear therefore keep counting up from the highest id ever used.
            write.execSQL("DELETE FROM `certificate_bearer`")
            write.execSQL("DELETE FROM `certificate_mapping`")
            write.execSQL("DELETE FROM `battery_status`")
            write.execSQL("DELETE FROM `feedback`")
            write.execSQL("DELETE FROM `feedback_state`")
            write.execSQL("DELETE FROM `message`")
            write.execSQL("DELETE FROM `apn`")
            write.execSQL("DELETE FROM `apn_profile`")
            write.execSQL("DELETE FROM `mtp_status`")
            write.execSQL("DELETE FROM `mtp`")
            write.execSQL("DELETE FROM `mtp_network_config`")
            write.execSQL("DELETE FROM `mtp_response_adb`")
            write.execSQL("DELETE FROM `mtp_response_development_mode`")
            write.execSQL("DELETE FROM `mtp_response_device_encryption`")
            write.execSQL("DELETE FROM `mtp_response_blue_borne_vulnerability`")
            write.execSQL("DELETE FROM `mtp_response_wifi`")
            write.execSQL("DELETE FROM `mtp_response_se_linux_enforcing`")
            write.execSQL("DELETE FROM `mtp_response_network_change`")
            write.execSQL("DELETE FROM `mtp_response_rogue_ap`")
            write.execSQL("DELETE FROM `mtp_response_knox_warranty_bit`")
            write.execSQL("DELETE FROM `mtp_response_mock_location`")
            write.execSQL("DELETE FROM `mtp_response_password`")
            write.execSQL("DELETE FROM `connection_state`")
            write.execSQL("DELETE FROM `server_contact`")
            write.execSQL("DELETE FROM `location`")
            write.execSQL("DELETE FROM `location_state`")
            write.execSQL("DELETE FROM `location_profile`")
            write.execSQL("DELETE FROM `location_profile_schedule`")
            write.execSQL("DELETE FROM `sim_pinning_status`")
            write.execSQL("DELETE FROM `sim_pinning`")
            write.execSQL("DELETE FROM `sim_pinning_result`")
            write.execSQL("DELETE FROM `applications_policy`")
            // This line is reached only if every DELETE succeeded. If any statement throws, the
            // flag stays unset and endTransaction rolls all of them back, leaving every table as
            // it was before the call.
            setTransactionSuccessful()
        } finally {
            // Runs on success and on failure, closing the transaction before the two maintenance
            // steps below, which have to run outside it.
            endTransaction()
            write.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction. If the caller already had an outer
            // transaction open, the connection is still in a transaction after the endTransaction
            // above, so the step is skipped: the rows are still gone, but the file is not shrunk.
            if (!write.inTransaction()) {
                write.execSQL("VACUUM")
            }
        }
    }

    /**
     * Registers all thirty-six table names with Room's change tracker, so observers of queries
     * that read a table are notified after a write to that table. The two empty maps mean there
     * are no shadow tables and no views. A table added to the schema but not to this list would
     * never notify anyone.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(this,
            HashMap(0),
            HashMap(0),
            "credentials",
            "conditional_access_device_id",
            "play_integrity",
            "certificate",
            "certificate_bearer",
            "certificate_mapping",
            "battery_status",
            "feedback",
            "feedback_state",
            "message",
            "apn",
            "apn_profile",
            "mtp_status",
            "mtp",
            "mtp_network_config",
            "mtp_response_adb",
            "mtp_response_development_mode",
            "mtp_response_device_encryption",
            "mtp_response_blue_borne_vulnerability",
            "mtp_response_wifi",
            "mtp_response_se_linux_enforcing",
            "mtp_response_network_change",
            "mtp_response_rogue_ap",
            "mtp_response_knox_warranty_bit",
            "mtp_response_mock_location",
            "mtp_response_password",
            "connection_state",
            "server_contact",
            "location",
            "location_state",
            "location_profile",
            "location_profile_schedule",
            "sim_pinning_status",
            "sim_pinning",
            "sim_pinning_result",
            "applications_policy")
    }

    /**
     * Builds the SQLite open helper whose callback is a RoomOpenHelper. That helper calls the
     * delegate below to create, upgrade, validate and open the database the first time a
     * connection is requested. The factory in config chooses the SQLite implementation that does
     * the actual work.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 7 is the schema version that RoomOpenHelper compares with the version stored in the
        // file. When the stored version is lower, it runs the migrations from config; if no
        // migration path reaches 7 and destructive fallback is allowed, it calls dropAllTables and
        // then createAllTables. The first hash given after this delegate must equal the one
        // createAllTables writes, and the second string is also accepted as a stored hash. If the
        // stored hash matches neither, opening an existing file fails.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(7) {
            // Runs for a brand-new file, or right after dropAllTables on the destructive path.
            // Every statement uses IF NOT EXISTS, so running it again adds nothing and leaves the
            // shape of any existing table unchanged.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // The TEXT key has DEFAULT '1', so any insert that leaves out id lands on key '1',
                // and a second such insert collides with the first. onValidateSchema expects
                // exactly this default value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `credentials` (`id` TEXT NOT NULL DEFAULT '1', `bearer` TEXT, `server_address` TEXT, `registration_type` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `conditional_access_device_id` (`pk` INTEGER NOT NULL, `device_id` TEXT NOT NULL, PRIMARY KEY(`pk`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `play_integrity` (`pk` INTEGER NOT NULL, `nonce` TEXT, `token` TEXT, PRIMARY KEY(`pk`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `certificate` (`certificate_uuid` TEXT NOT NULL, `alias` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`certificate_uuid`))")
                // AUTOINCREMENT stops deleted ids from being reused. ON DELETE CASCADE removes a
                // certificate's bearer rows when the certificate row is deleted, but only while
                // foreign keys are on, which onOpen sets. No index is declared on parent_id, and
                // validation expects none.
                db.execSQL("CREATE TABLE IF NOT EXISTS `certificate_bearer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bearer` TEXT NOT NULL, `parent_id` TEXT NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `certificate`(`certificate_uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `certificate_mapping` (`url` TEXT NOT NULL, `alias` TEXT NOT NULL, PRIMARY KEY(`url`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `battery_status` (`id` INTEGER NOT NULL, `charging` INTEGER NOT NULL, `level` INTEGER NOT NULL, `condition` TEXT NOT NULL, `health` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `feedback` (`package_name` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`package_name`))")
                // Each feedback_state row points to a feedback row through package_name, which is
                // the feedback table's primary key. Deleting a feedback row cascades to all of its
                // state rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `feedback_state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `key` TEXT NOT NULL, `severity` INTEGER NOT NULL, `message` TEXT, `data` TEXT, FOREIGN KEY(`package_name`) REFERENCES `feedback`(`package_name`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `message` TEXT NOT NULL, `date` INTEGER NOT NULL, `opened` INTEGER NOT NULL, `sound` INTEGER NOT NULL, `vibrate` INTEGER NOT NULL, `dialog_time_to_read_seconds` INTEGER, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `apn` (`profile_id` INTEGER NOT NULL, `apn_id` INTEGER NOT NULL, PRIMARY KEY(`profile_id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `apn_profile` (`id` INTEGER NOT NULL, `apn` TEXT NOT NULL, `auth_type` INTEGER NOT NULL, `mcc` TEXT, `mms_proxy_port` INTEGER NOT NULL, `mms_proxy_address` TEXT, `mmsc` TEXT, `mnc` TEXT, `name` TEXT, `proxy_port` INTEGER NOT NULL, `proxy_address` TEXT, `server_address` TEXT, `type` TEXT, `types` TEXT, `user` TEXT, `password` TEXT, `mvno_type` TEXT, `network_types` TEXT, `protocol` TEXT, `roaming_protocol` TEXT, `carrier_id` INTEGER, `preferred` INTEGER, PRIMARY KEY(`id`))")
                // pk is TEXT with DEFAULT '0', so writes that leave the key out all land on one
                // row. Every status column is a nullable INTEGER, so a column can be left unset.
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp_status` (`pk` TEXT NOT NULL DEFAULT '0', `adb` INTEGER, `development_mode` INTEGER, `wifi` INTEGER, `device_encryption` INTEGER, `se_linux` INTEGER, `blue_borne` INTEGER, `proxy` INTEGER, `dns` INTEGER, `gateway` INTEGER, `rogue_ap` INTEGER, `knox_warranty_bit` INTEGER, `mock_location` INTEGER, `password` INTEGER, PRIMARY KEY(`pk`))")
                // The AUTOINCREMENT pk is the target of mtp_network_config.parent_pk. All other
                // columns are nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_type` TEXT, `action_list` TEXT, `reaction_type` TEXT, `reaction_phone_number` TEXT, `reaction_message` TEXT)")
                // parent_pk is nullable, and SQLite does not check a NULL foreign key. A config
                // row can therefore exist with no mtp parent, and the cascade never removes such a
                // row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp_network_config` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_pk` INTEGER, `ssid` TEXT, `mac_addresses` TEXT, FOREIGN KEY(`parent_pk`) REFERENCES `mtp`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // The index on parent_pk lets cascading deletes and lookups by parent find the
                // child rows without scanning the whole table. Validation expects this exact name,
                // not unique, with ascending order.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_mtp_network_config_parent_pk` ON `mtp_network_config` (`parent_pk`)")
                // Each mtp_response_* table uses a TEXT time column as its key. Only one row can
                // exist per distinct time string, so a second result with the same time collides
                // with the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp_response_adb` (`time` TEXT NOT NULL, `safe` INTEGER NOT NULL, PRIMARY KEY(`time`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp_response_development_mode` (`time` TEXT NOT NULL, `safe` INTEGER NOT NULL, PRIMARY KEY(`time`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp_response_device_encryption` (`time` TEXT NOT NULL, `encrypted` INTEGER NOT NULL, PRIMARY KEY(`time`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp_response_blue_borne_vulnerability` (`time` TEXT NOT NULL, `safe` INTEGER NOT NULL, PRIMARY KEY(`time`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp_response_wifi` (`time` TEXT NOT NULL, `ssid` TEXT NOT NULL, `bssid` TEXT NOT NULL, `safe` INTEGER NOT NULL, PRIMARY KEY(`time`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp_response_se_linux_enforcing` (`time` TEXT NOT NULL, `safe` INTEGER NOT NULL, PRIMARY KEY(`time`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp_response_network_change` (`time` TEXT NOT NULL, `ssid` TEXT, `bssid` TEXT, `dns_changed` INTEGER NOT NULL, `proxy_changed` INTEGER NOT NULL, `gateway_changed` INTEGER NOT NULL, PRIMARY KEY(`time`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp_response_rogue_ap` (`time` TEXT NOT NULL, `ssid` TEXT, `bssid` TEXT, `safe` INTEGER NOT NULL, PRIMARY KEY(`time`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp_response_knox_warranty_bit` (`time` TEXT NOT NULL, `safe` INTEGER NOT NULL, PRIMARY KEY(`time`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp_response_mock_location` (`time` TEXT NOT NULL, `safe` INTEGER NOT NULL, PRIMARY KEY(`time`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `mtp_response_password` (`time` TEXT NOT NULL, `is_set` INTEGER NOT NULL, PRIMARY KEY(`time`))")
                // time is a single INTEGER primary key, so SQLite uses it as the rowid. Each
                // stored connection state needs its own time value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `connection_state` (`time` INTEGER NOT NULL, `network_interface` TEXT NOT NULL, `cell_signal_strength` INTEGER, `cell_connection_type` TEXT, `ip` TEXT, `ssid` TEXT, `mac` TEXT, PRIMARY KEY(`time`))")
                // success is the primary key, not time. The table therefore holds at most one row
                // per success value, and each row carries its own time.
                db.execSQL("CREATE TABLE IF NOT EXISTS `server_contact` (`success` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`success`))")
                // date is the primary key, so two fixes with the same date value collide.
                // distance, speed and all address_* columns are nullable; the other nine columns
                // are required.
                db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`date` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `distance` REAL, `speed` REAL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `from_mock_provider` INTEGER NOT NULL, `address_country` TEXT, `address_country_code` TEXT, `address_city` TEXT, `address_postal_code` TEXT, `address_street` TEXT, `address_street_number` TEXT, PRIMARY KEY(`date`))")
                // Uses the same pattern as mtp_status: a TEXT key defaulting to '0', so a write
                // without a key always targets the same row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `location_state` (`pk` TEXT NOT NULL DEFAULT '0', `state` TEXT NOT NULL, PRIMARY KEY(`pk`))")
                // Parent table of location_profile_schedule. Only pk and type are required; every
                // restriction setting is nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `location_profile` (`pk` INTEGER NOT NULL, `type` TEXT NOT NULL, `location_restriction_interval` INTEGER, `location_restriction_walk_distance` REAL, `location_restriction_run_distance` REAL, `location_restriction_drive_time` REAL, `location_restriction_require_high_accuracy` INTEGER, `phone_call_restriction_send` INTEGER, `phone_call_restriction_force` INTEGER, `apps_restriction_excluded_packages` TEXT, `apps_restriction_minimum_speed` REAL, `apps_restriction_type` TEXT, `apps_restriction_tolerance_enable_time` INTEGER, `apps_restriction_tolerance_disable_time` INTEGER, PRIMARY KEY(`pk`))")
                // The column names from and to are SQL keywords, which is why they are quoted in
                // backticks. Here parent_pk is NOT NULL, unlike in mtp_network_config, so once
                // foreign keys are on, every schedule row must belong to an existing profile.
                db.execSQL("CREATE TABLE IF NOT EXISTS `location_profile_schedule` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_pk` INTEGER NOT NULL, `name` TEXT, `from` TEXT, `to` TEXT, FOREIGN KEY(`parent_pk`) REFERENCES `location_profile`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Named index on parent_pk for the cascade and for parent lookups. Validation
                // checks it with the same name, not unique and in ascending order.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_location_profile_schedule_parent_pk` ON `location_profile_schedule` (`parent_pk`)")
                // Keyed by a TEXT time string, so only one status row can exist per time value.
                // sim_slot and key are required; the error and pin columns may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sim_pinning_status` (`time` TEXT NOT NULL, `sim_slot` INTEGER NOT NULL, `key` TEXT NOT NULL, `error_message` TEXT, `old_pin` TEXT, `new_pin` TEXT, PRIMARY KEY(`time`))")
                // One row per slot number, with a pin that may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sim_pinning` (`slot` INTEGER NOT NULL, `pin` TEXT, PRIMARY KEY(`slot`))")
                // One required result per slot number. A second write for the same slot collides
                // on the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sim_pinning_result` (`slot` INTEGER NOT NULL, `result` TEXT NOT NULL, PRIMARY KEY(`slot`))")
                // Keyed by parent_id, but no foreign key is declared, so SQLite does not check
                // parent_id against any other table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `applications_policy` (`parent_id` INTEGER NOT NULL, `require_app_verification` INTEGER, `allow_backup` INTEGER, `permission_runtime` TEXT, `allow_uninstall_apps` INTEGER, `personal_apps_suspended` INTEGER, PRIMARY KEY(`parent_id`))")
                // room_master_table stores the identity hash that RoomOpenHelper reads on later
                // opens. INSERT OR REPLACE keeps it to a single row, even if createAllTables runs
                // again. The hash literal here must stay identical to the one passed to
                // RoomOpenHelper below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebaff3c96928d2f76681cabb6c362de3')")
            }

            // Destructive path: drops every table, parents and children alike, and then notifies
            // each registered callback. RoomOpenHelper follows this with createAllTables, so all
            // stored data is lost and the schema starts over empty.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `credentials`")
                db.execSQL("DROP TABLE IF EXISTS `conditional_access_device_id`")
                db.execSQL("DROP TABLE IF EXISTS `play_integrity`")
                db.execSQL("DROP TABLE IF EXISTS `certificate`")
                db.execSQL("DROP TABLE IF EXISTS `certificate_bearer`")
                db.execSQL("DROP TABLE IF EXISTS `certificate_mapping`")
                db.execSQL("DROP TABLE IF EXISTS `battery_status`")
                db.execSQL("DROP TABLE IF EXISTS `feedback`")
                db.execSQL("DROP TABLE IF EXISTS `feedback_state`")
                db.execSQL("DROP TABLE IF EXISTS `message`")
                db.execSQL("DROP TABLE IF EXISTS `apn`")
                db.execSQL("DROP TABLE IF EXISTS `apn_profile`")
                db.execSQL("DROP TABLE IF EXISTS `mtp_status`")
                db.execSQL("DROP TABLE IF EXISTS `mtp`")
                db.execSQL("DROP TABLE IF EXISTS `mtp_network_config`")
                db.execSQL("DROP TABLE IF EXISTS `mtp_response_adb`")
                db.execSQL("DROP TABLE IF EXISTS `mtp_response_development_mode`")
                db.execSQL("DROP TABLE IF EXISTS `mtp_response_device_encryption`")
                db.execSQL("DROP TABLE IF EXISTS `mtp_response_blue_borne_vulnerability`")
                db.execSQL("DROP TABLE IF EXISTS `mtp_response_wifi`")
                db.execSQL("DROP TABLE IF EXISTS `mtp_response_se_linux_enforcing`")
                db.execSQL("DROP TABLE IF EXISTS `mtp_response_network_change`")
                db.execSQL("DROP TABLE IF EXISTS `mtp_response_rogue_ap`")
                db.execSQL("DROP TABLE IF EXISTS `mtp_response_knox_warranty_bit`")
                db.execSQL("DROP TABLE IF EXISTS `mtp_response_mock_location`")
                db.execSQL("DROP TABLE IF EXISTS `mtp_response_password`")
                db.execSQL("DROP TABLE IF EXISTS `connection_state`")
                db.execSQL("DROP TABLE IF EXISTS `server_contact`")
                db.execSQL("DROP TABLE IF EXISTS `location`")
                db.execSQL("DROP TABLE IF EXISTS `location_state`")
                db.execSQL("DROP TABLE IF EXISTS `location_profile`")
                db.execSQL("DROP TABLE IF EXISTS `location_profile_schedule`")
                db.execSQL("DROP TABLE IF EXISTS `sim_pinning_status`")
                db.execSQL("DROP TABLE IF EXISTS `sim_pinning`")
                db.execSQL("DROP TABLE IF EXISTS `sim_pinning_result`")
                db.execSQL("DROP TABLE IF EXISTS `applications_policy`")
                // mCallbacks is null when no callback was added while the database was built,
                // which is why it is checked before the loop. onCreate and onOpen make the same
                // check.
                val callbacks = this@SolberiaRoomDatabase_Impl.mCallbacks
                if (callbacks != null) {
                    for (cb in callbacks)
                        cb.onDestructiveMigration(db)
                }
            }

            // Runs after createAllTables on a new file. It only forwards the event to the
            // registered callbacks, in list order.
            override fun onCreate(db: SupportSQLiteDatabase) {
                val callbacks = this@SolberiaRoomDatabase_Impl.mCallbacks
                if (callbacks != null) {
                    for (cb in callbacks)
                        cb.onCreate(db)
                }
            }

            // Runs each time the database is opened, after any create, migration and validation
            // have succeeded.
            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set before the calls below, so the tracker setup and the callbacks
                // already find the open connection through this database object.
                this@SolberiaRoomDatabase_Impl.mDatabase = db
                // SQLite starts every connection with foreign keys off. Switching them on here is
                // what makes the four ON DELETE CASCADE clauses work. Doing it before the
                // callbacks means writes made by callbacks are already checked.
                db.execSQL("PRAGMA foreign_keys = ON")
                // Sets up the invalidation tracker's bookkeeping on this connection. Without this
                // step, observers of the tables listed in createInvalidationTracker would not be
                // told about writes.
                this@SolberiaRoomDatabase_Impl.internalInitInvalidationTracker(db)
                val callbacks = this@SolberiaRoomDatabase_Impl.mCallbacks
                if (callbacks != null) {
                    for (cb in callbacks)
                        cb.onOpen(db)
                }
            }

            // Left empty, so migrations end without any extra step.
            override fun onPostMigrate(db: SupportSQLiteDatabase) {}

            // Removes any Room FTS content-sync triggers before migrations run. None of the tables
            // created above is an FTS table.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Called after creation or migration. For each table it builds the expected TableInfo
            // from columns, foreign keys and indices, reads the live shape, and returns a failed
            // result at the first table that differs; tables after that one are not checked.
            // Success is returned only when all thirty-six match. RoomOpenHelper treats a failed
            // result as an error, so a migration that leaves any column type, nullability, key,
            // default, foreign key or index different stops the database from opening.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // The Column arguments used here are the name, the SQL type, a not-null flag, the
                // column's position in the primary key (0 means it is not part of the key) and the
                // default value. Here id is the first key column and must carry the default '1'
                // from the CREATE statement.
                val _columnsCredentials: MutableMap<String, TableInfo.Column> = HashMap(4)
                _columnsCredentials["id"] = TableInfo.Column("id", "TEXT", true, 1, "'1'", 1)
                _columnsCredentials["bearer"] = TableInfo.Column("bearer", "TEXT", false, 0, null, 1)
                _columnsCredentials["server_address"] = TableInfo.Column("server_address", "TEXT", false, 0, null, 1)
                _columnsCredentials["registration_type"] = TableInfo.Column("registration_type", "TEXT", false, 0, null, 1)
                val _foreignKeysCredentials: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesCredentials: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoCredentials: TableInfo = TableInfo("credentials", _columnsCredentials, _foreignKeysCredentials, _indicesCredentials)
                // TableInfo.read asks SQLite for the live table's columns, foreign keys and
                // indices. A missing table reads back with no columns, so the comparison below
                // fails for it.
                val _existingCredentials: TableInfo = TableInfo.read(db, "credentials")
                // equals compares the table name, the columns, the foreign keys and the indices by
                // content. The concrete map and set classes play no part.
                if (!_infoCredentials.equals(_existingCredentials)) {
                    // The message names the table and the entity class whose layout was expected,
                    // then prints the Expected and Found shapes. A mismatch shows up first in this
                    // output.
                    return RoomOpenHelper.ValidationResult(false, "credentials(pl.solberia.mimetec.core.database.room.data.model.RoomCredentialsData).\n"
                            + " Expected:\n" + _infoCredentials + "\n"
                            + " Found:\n" + _existingCredentials)
                }
                // The local names say IxraRiaDeviceId, but the table checked is
                // conditional_access_device_id; search by the table name when tracing it. pk is an
                // INTEGER key with no default.
                val _columnsIxraRiaDeviceId: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsIxraRiaDeviceId["pk"] = TableInfo.Column("pk", "INTEGER", true, 1, null, 1)
                _columnsIxraRiaDeviceId["device_id"] = TableInfo.Column("device_id", "TEXT", true, 0, null, 1)
                val _foreignKeysIxraRiaDeviceId: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesIxraRiaDeviceId: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoIxraRiaDeviceId: TableInfo = TableInfo("conditional_access_device_id", _columnsIxraRiaDeviceId, _foreignKeysIxraRiaDeviceId, _indicesIxraRiaDeviceId)
                val _existingIxraRiaDeviceId: TableInfo = TableInfo.read(db, "conditional_access_device_id")
                if (!_infoIxraRiaDeviceId.equals(_existingIxraRiaDeviceId)) {
                    return RoomOpenHelper.ValidationResult(false, "conditional_access_device_id(pl.solberia.mimetec.core.database.room.data.model.RoomIxraRiaDeviceIdData).\n"
                            + " Expected:\n" + _infoIxraRiaDeviceId + "\n"
                            + " Found:\n" + _existingIxraRiaDeviceId)
                }
                // nonce and token are both nullable, so pk is the only value a row must have.
                val _columnsPlayIntegrity: MutableMap<String, TableInfo.Column> = HashMap(3)
                _columnsPlayIntegrity["pk"] = TableInfo.Column("pk", "INTEGER", true, 1, null, 1)
                _columnsPlayIntegrity["nonce"] = TableInfo.Column("nonce", "TEXT", false, 0, null, 1)
                _columnsPlayIntegrity["token"] = TableInfo.Column("token", "TEXT", false, 0, null, 1)
                val _foreignKeysPlayIntegrity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesPlayIntegrity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoPlayIntegrity: TableInfo = TableInfo("play_integrity", _columnsPlayIntegrity, _foreignKeysPlayIntegrity, _indicesPlayIntegrity)
                val _existingPlayIntegrity: TableInfo = TableInfo.read(db, "play_integrity")
                if (!_infoPlayIntegrity.equals(_existingPlayIntegrity)) {
                    return RoomOpenHelper.ValidationResult(false, "play_integrity(pl.solberia.mimetec.core.database.room.data.model.RoomPlayIntegrityData).\n"
                            + " Expected:\n" + _infoPlayIntegrity + "\n"
                            + " Found:\n" + _existingPlayIntegrity)
                }
                // certificate_uuid has to stay the key because certificate_bearer's foreign key
                // points at it. Renaming it would fail both this check and the next one.
                val _columnsCertificate: MutableMap<String, TableInfo.Column> = HashMap(3)
                _columnsCertificate["certificate_uuid"] = TableInfo.Column("certificate_uuid", "TEXT", true, 1, null, 1)
                _columnsCertificate["alias"] = TableInfo.Column("alias", "TEXT", true, 0, null, 1)
                _columnsCertificate["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
                val _foreignKeysCertificate: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesCertificate: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoCertificate: TableInfo = TableInfo("certificate", _columnsCertificate, _foreignKeysCertificate, _indicesCertificate)
                val _existingCertificate: TableInfo = TableInfo.read(db, "certificate")
                if (!_infoCertificate.equals(_existingCertificate)) {
                    return RoomOpenHelper.ValidationResult(false, "certificate(pl.solberia.mimetec.core.database.room.data.model.certificate.RoomCertificateData).\n"
                            + " Expected:\n" + _infoCertificate + "\n"
                            + " Found:\n" + _existingCertificate)
                }
                // id is expected as the INTEGER key. The AUTOINCREMENT keyword in the CREATE
                // statement is not part of the compared shape.
                val _columnsCertificateBearer: MutableMap<String, TableInfo.Column> = HashMap(3)
                _columnsCertificateBearer["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                _columnsCertificateBearer["bearer"] = TableInfo.Column("bearer", "TEXT", true, 0, null, 1)
                _columnsCertificateBearer["parent_id"] = TableInfo.Column("parent_id", "TEXT", true, 0, null, 1)
                val _foreignKeysCertificateBearer: MutableSet<TableInfo.ForeignKey> = HashSet(1)
                // The ForeignKey arguments are, in order, the referenced table, the ON DELETE
                // action, the ON UPDATE action, the local columns and the referenced columns. They
                // must mirror the FOREIGN KEY clause in createAllTables exactly.
                _foreignKeysCertificateBearer.add(TableInfo.ForeignKey("certificate", "CASCADE", "NO ACTION", listOf("parent_id"), listOf("certificate_uuid")))
                val _indicesCertificateBearer: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoCertificateBearer: TableInfo = TableInfo("certificate_bearer", _columnsCertificateBearer, _foreignKeysCertificateBearer, _indicesCertificateBearer)
                val _existingCertificateBearer: TableInfo = TableInfo.read(db, "certificate_bearer")
                if (!_infoCertificateBearer.equals(_existingCertificateBearer)) {
                    return RoomOpenHelper.ValidationResult(false, "certificate_bearer(pl.solberia.mimetec.core.database.room.data.model.certificate.RoomCertificateBearerData).\n"
                            + " Expected:\n" + _infoCertificateBearer + "\n"
                            + " Found:\n" + _existingCertificateBearer)
                }
                // The locals named ValvoRio check the certificate_mapping table: one row per url,
                // and both columns are required.
                val _columnsValvoRio: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsValvoRio["url"] = TableInfo.Column("url", "TEXT", true, 1, null, 1)
                _columnsValvoRio["alias"] = TableInfo.Column("alias", "TEXT", true, 0, null, 1)
                val _foreignKeysValvoRio: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesValvoRio: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoValvoRio: TableInfo = TableInfo("certificate_mapping", _columnsValvoRio, _foreignKeysValvoRio, _indicesValvoRio)
                val _existingValvoRio: TableInfo = TableInfo.read(db, "certificate_mapping")
                if (!_infoValvoRio.equals(_existingValvoRio)) {
                    return RoomOpenHelper.ValidationResult(false, "certificate_mapping(pl.solberia.mimetec.core.database.room.data.model.certificate.RoomValvoRioData).\n"
                            + " Expected:\n" + _infoValvoRio + "\n"
                            + " Found:\n" + _existingValvoRio)
                }
                // All five columns are NOT NULL, so every battery row must carry a value for each
                // of them. id is the integer key.
                val _columnsBatteryStatus: MutableMap<String, TableInfo.Column> = HashMap(5)
                _columnsBatteryStatus["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                _columnsBatteryStatus["charging"] = TableInfo.Column("charging", "INTEGER", true, 0, null, 1)
                _columnsBatteryStatus["level"] = TableInfo.Column("level", "INTEGER", true, 0, null, 1)
                _columnsBatteryStatus["condition"] = TableInfo.Column("condition", "TEXT", true, 0, null, 1)
                _columnsBatteryStatus["health"] = TableInfo.Column("health", "TEXT", true, 0, null, 1)
                val _foreignKeysBatteryStatus: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesBatteryStatus: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoBatteryStatus: TableInfo = TableInfo("battery_status", _columnsBatteryStatus, _foreignKeysBatteryStatus, _indicesBatteryStatus)
                val _existingBatteryStatus: TableInfo = TableInfo.read(db, "battery_status")
                if (!_infoBatteryStatus.equals(_existingBatteryStatus)) {
                    return RoomOpenHelper.ValidationResult(false, "battery_status(pl.solberia.mimetec.core.database.room.data.model.battery.RoomBatteryStatusData).\n"
                            + " Expected:\n" + _infoBatteryStatus + "\n"
                            + " Found:\n" + _existingBatteryStatus)
                }
                // package_name is the key here, and it is also the column that feedback_state's
                // foreign key points at.
                val _columnsFeedback: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsFeedback["package_name"] = TableInfo.Column("package_name", "TEXT", true, 1, null, 1)
                _columnsFeedback["uuid"] = TableInfo.Column("uuid", "TEXT", true, 0, null, 1)
                val _foreignKeysFeedback: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesFeedback: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoFeedback: TableInfo = TableInfo("feedback", _columnsFeedback, _foreignKeysFeedback, _indicesFeedback)
                val _existingFeedback: TableInfo = TableInfo.read(db, "feedback")
                if (!_infoFeedback.equals(_existingFeedback)) {
                    return RoomOpenHelper.ValidationResult(false, "feedback(pl.solberia.mimetec.core.database.room.data.model.feedback.RoomFeedbackData).\n"
                            + " Expected:\n" + _infoFeedback + "\n"
                            + " Found:\n" + _existingFeedback)
                }
                // package_name is not unique in this table, because many state rows can belong to
                // one feedback row. message and data are the only nullable columns.
                val _columnsFeedbackState: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsFeedbackState["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                _columnsFeedbackState["package_name"] = TableInfo.Column("package_name", "TEXT", true, 0, null, 1)
                _columnsFeedbackState["key"] = TableInfo.Column("key", "TEXT", true, 0, null, 1)
                _columnsFeedbackState["severity"] = TableInfo.Column("severity", "INTEGER", true, 0, null, 1)
                _columnsFeedbackState["message"] = TableInfo.Column("message", "TEXT", false, 0, null, 1)
                _columnsFeedbackState["data"] = TableInfo.Column("data", "TEXT", false, 0, null, 1)
                val _foreignKeysFeedbackState: MutableSet<TableInfo.ForeignKey> = HashSet(1)
                // Must match the CREATE clause: the parent is feedback, with CASCADE on delete and
                // NO ACTION on update, and package_name points at package_name.
                _foreignKeysFeedbackState.add(TableInfo.ForeignKey("feedback", "CASCADE", "NO ACTION", listOf("package_name"), listOf("package_name")))
                val _indicesFeedbackState: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoFeedbackState: TableInfo = TableInfo("feedback_state", _columnsFeedbackState, _foreignKeysFeedbackState, _indicesFeedbackState)
                val _existingFeedbackState: TableInfo = TableInfo.read(db, "feedback_state")
                if (!_infoFeedbackState.equals(_existingFeedbackState)) {
                    return RoomOpenHelper.ValidationResult(false, "feedback_state(pl.solberia.mimetec.core.database.room.data.model.feedback.RoomFeedbackStateData).\n"
                            + " Expected:\n" + _infoFeedbackState + "\n"
                            + " Found:\n" + _existingFeedbackState)
                }
                // Eight columns, all required except dialog_time_to_read_seconds. date is stored
                // with INTEGER type.
                val _columnsMessage: MutableMap<String, TableInfo.Column> = HashMap(8)
                _columnsMessage["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                _columnsMessage["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
                _columnsMessage["message"] = TableInfo.Column("message", "TEXT", true, 0, null, 1)
                _columnsMessage["date"] = TableInfo.Column("date", "INTEGER", true, 0, null, 1)
                _columnsMessage["opened"] = TableInfo.Column("opened", "INTEGER", true, 0, null, 1)
                _columnsMessage["sound"] = TableInfo.Column("sound", "INTEGER", true, 0, null, 1)
                _columnsMessage["vibrate"] = TableInfo.Column("vibrate", "INTEGER", true, 0, null, 1)
                _columnsMessage["dialog_time_to_read_seconds"] = TableInfo.Column("dialog_time_to_read_seconds", "INTEGER", false, 0, null, 1)
                val _foreignKeysMessage: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMessage: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMessage: TableInfo = TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage)
                val _existingMessage: TableInfo = TableInfo.read(db, "message")
                if (!_infoMessage.equals(_existingMessage)) {
                    return RoomOpenHelper.ValidationResult(false, "message(pl.solberia.mimetec.core.database.room.data.model.messages.RoomMessageData).\n"
                            + " Expected:\n" + _infoMessage + "\n"
                            + " Found:\n" + _existingMessage)
                }
                // Maps profile_id to apn_id, one row per profile_id. No foreign key links this
                // table to apn_profile, so SQLite does not keep the two tables consistent with
                // each other.
                val _columnsApn: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsApn["profile_id"] = TableInfo.Column("profile_id", "INTEGER", true, 1, null, 1)
                _columnsApn["apn_id"] = TableInfo.Column("apn_id", "INTEGER", true, 0, null, 1)
                val _foreignKeysApn: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesApn: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoApn: TableInfo = TableInfo("apn", _columnsApn, _foreignKeysApn, _indicesApn)
                val _existingApn: TableInfo = TableInfo.read(db, "apn")
                if (!_infoApn.equals(_existingApn)) {
                    return RoomOpenHelper.ValidationResult(false, "apn(pl.solberia.mimetec.core.database.room.data.model.apn.RoomApnData).\n"
                            + " Expected:\n" + _infoApn + "\n"
                            + " Found:\n" + _existingApn)
                }
                // The widest table, with twenty-two columns. Only id, apn, auth_type,
                // mms_proxy_port and proxy_port are NOT NULL; every other column accepts null.
                val _columnsApnProfile: MutableMap<String, TableInfo.Column> = HashMap(22)
                _columnsApnProfile["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                _columnsApnProfile["apn"] = TableInfo.Column("apn", "TEXT", true, 0, null, 1)
                _columnsApnProfile["auth_type"] = TableInfo.Column("auth_type", "INTEGER", true, 0, null, 1)
                _columnsApnProfile["mcc"] = TableInfo.Column("mcc", "TEXT", false, 0, null, 1)
                _columnsApnProfile["mms_proxy_port"] = TableInfo.Column("mms_proxy_port", "INTEGER", true, 0, null, 1)
                _columnsApnProfile["mms_proxy_address"] = TableInfo.Column("mms_proxy_address", "TEXT", false, 0, null, 1)
                _columnsApnProfile["mmsc"] = TableInfo.Column("mmsc", "TEXT", false, 0, null, 1)
                _columnsApnProfile["mnc"] = TableInfo.Column("mnc", "TEXT", false, 0, null, 1)
                _columnsApnProfile["name"] = TableInfo.Column("name", "TEXT", false, 0, null, 1)
                _columnsApnProfile["proxy_port"] = TableInfo.Column("proxy_port", "INTEGER", true, 0, null, 1)
                _columnsApnProfile["proxy_address"] = TableInfo.Column("proxy_address", "TEXT", false, 0, null, 1)
                _columnsApnProfile["server_address"] = TableInfo.Column("server_address", "TEXT", false, 0, null, 1)
                _columnsApnProfile["type"] = TableInfo.Column("type", "TEXT", false, 0, null, 1)
                _columnsApnProfile["types"] = TableInfo.Column("types", "TEXT", false, 0, null, 1)
                _columnsApnProfile["user"] = TableInfo.Column("user", "TEXT", false, 0, null, 1)
                _columnsApnProfile["password"] = TableInfo.Column("password", "TEXT", false, 0, null, 1)
                _columnsApnProfile["mvno_type"] = TableInfo.Column("mvno_type", "TEXT", false, 0, null, 1)
                _columnsApnProfile["network_types"] = TableInfo.Column("network_types", "TEXT", false, 0, null, 1)
                _columnsApnProfile["protocol"] = TableInfo.Column("protocol", "TEXT", false, 0, null, 1)
                _columnsApnProfile["roaming_protocol"] = TableInfo.Column("roaming_protocol", "TEXT", false, 0, null, 1)
                _columnsApnProfile["carrier_id"] = TableInfo.Column("carrier_id", "INTEGER", false, 0, null, 1)
                _columnsApnProfile["preferred"] = TableInfo.Column("preferred", "INTEGER", false, 0, null, 1)
                val _foreignKeysApnProfile: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesApnProfile: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoApnProfile: TableInfo = TableInfo("apn_profile", _columnsApnProfile, _foreignKeysApnProfile, _indicesApnProfile)
                val _existingApnProfile: TableInfo = TableInfo.read(db, "apn_profile")
                if (!_infoApnProfile.equals(_existingApnProfile)) {
                    return RoomOpenHelper.ValidationResult(false, "apn_profile(pl.solberia.mimetec.core.database.room.data.model.apn.RoomApnProfileData).\n"
                            + " Expected:\n" + _infoApnProfile + "\n"
                            + " Found:\n" + _existingApnProfile)
                }
                // pk is TEXT with default '0', the same default as in createAllTables. The
                // thirteen flag columns are nullable INTEGERs, matching the CREATE statement.
                val _columnsMtpStatus: MutableMap<String, TableInfo.Column> = HashMap(14)
                _columnsMtpStatus["pk"] = TableInfo.Column("pk", "TEXT", true, 1, "'0'", 1)
                _columnsMtpStatus["adb"] = TableInfo.Column("adb", "INTEGER", false, 0, null, 1)
                _columnsMtpStatus["development_mode"] = TableInfo.Column("development_mode", "INTEGER", false, 0, null, 1)
                _columnsMtpStatus["wifi"] = TableInfo.Column("wifi", "INTEGER", false, 0, null, 1)
                _columnsMtpStatus["device_encryption"] = TableInfo.Column("device_encryption", "INTEGER", false, 0, null, 1)
                _columnsMtpStatus["se_linux"] = TableInfo.Column("se_linux", "INTEGER", false, 0, null, 1)
                _columnsMtpStatus["blue_borne"] = TableInfo.Column("blue_borne", "INTEGER", false, 0, null, 1)
                _columnsMtpStatus["proxy"] = TableInfo.Column("proxy", "INTEGER", false, 0, null, 1)
                _columnsMtpStatus["dns"] = TableInfo.Column("dns", "INTEGER", false, 0, null, 1)
                _columnsMtpStatus["gateway"] = TableInfo.Column("gateway", "INTEGER", false, 0, null, 1)
                _columnsMtpStatus["rogue_ap"] = TableInfo.Column("rogue_ap", "INTEGER", false, 0, null, 1)
                _columnsMtpStatus["knox_warranty_bit"] = TableInfo.Column("knox_warranty_bit", "INTEGER", false, 0, null, 1)
                _columnsMtpStatus["mock_location"] = TableInfo.Column("mock_location", "INTEGER", false, 0, null, 1)
                _columnsMtpStatus["password"] = TableInfo.Column("password", "INTEGER", false, 0, null, 1)
                val _foreignKeysMtpStatus: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMtpStatus: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMtpStatus: TableInfo = TableInfo("mtp_status", _columnsMtpStatus, _foreignKeysMtpStatus, _indicesMtpStatus)
                val _existingMtpStatus: TableInfo = TableInfo.read(db, "mtp_status")
                if (!_infoMtpStatus.equals(_existingMtpStatus)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp_status(pl.solberia.mimetec.core.database.room.data.model.mtp.status.RoomMtpStatusData).\n"
                            + " Expected:\n" + _infoMtpStatus + "\n"
                            + " Found:\n" + _existingMtpStatus)
                }
                // Every column except pk is nullable TEXT.
                val _columnsMtp: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsMtp["pk"] = TableInfo.Column("pk", "INTEGER", true, 1, null, 1)
                _columnsMtp["action_type"] = TableInfo.Column("action_type", "TEXT", false, 0, null, 1)
                _columnsMtp["action_list"] = TableInfo.Column("action_list", "TEXT", false, 0, null, 1)
                _columnsMtp["reaction_type"] = TableInfo.Column("reaction_type", "TEXT", false, 0, null, 1)
                _columnsMtp["reaction_phone_number"] = TableInfo.Column("reaction_phone_number", "TEXT", false, 0, null, 1)
                _columnsMtp["reaction_message"] = TableInfo.Column("reaction_message", "TEXT", false, 0, null, 1)
                val _foreignKeysMtp: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMtp: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMtp: TableInfo = TableInfo("mtp", _columnsMtp, _foreignKeysMtp, _indicesMtp)
                val _existingMtp: TableInfo = TableInfo.read(db, "mtp")
                if (!_infoMtp.equals(_existingMtp)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp(pl.solberia.mimetec.core.database.room.data.model.mtp.RoomMtpData).\n"
                            + " Expected:\n" + _infoMtp + "\n"
                            + " Found:\n" + _existingMtp)
                }
                // parent_pk is expected to be nullable, as in the CREATE statement. The table must
                // also carry both the cascading foreign key to mtp.pk and the named index.
                val _columnsMtpNetworkConfig: MutableMap<String, TableInfo.Column> = HashMap(4)
                _columnsMtpNetworkConfig["pk"] = TableInfo.Column("pk", "INTEGER", true, 1, null, 1)
                _columnsMtpNetworkConfig["parent_pk"] = TableInfo.Column("parent_pk", "INTEGER", false, 0, null, 1)
                _columnsMtpNetworkConfig["ssid"] = TableInfo.Column("ssid", "TEXT", false, 0, null, 1)
                _columnsMtpNetworkConfig["mac_addresses"] = TableInfo.Column("mac_addresses", "TEXT", false, 0, null, 1)
                val _foreignKeysMtpNetworkConfig: MutableSet<TableInfo.ForeignKey> = HashSet(1)
                _foreignKeysMtpNetworkConfig.add(TableInfo.ForeignKey("mtp", "CASCADE", "NO ACTION", listOf("parent_pk"), listOf("pk")))
                val _indicesMtpNetworkConfig: MutableSet<TableInfo.Index> = HashSet(1)
                // The Index arguments are the name, the unique flag, the columns and their sort
                // orders. A missing or renamed index fails validation even when every column
                // matches.
                _indicesMtpNetworkConfig.add(TableInfo.Index("index_mtp_network_config_parent_pk", false, listOf("parent_pk"), listOf("ASC")))
                val _infoMtpNetworkConfig: TableInfo = TableInfo("mtp_network_config", _columnsMtpNetworkConfig, _foreignKeysMtpNetworkConfig, _indicesMtpNetworkConfig)
                val _existingMtpNetworkConfig: TableInfo = TableInfo.read(db, "mtp_network_config")
                if (!_infoMtpNetworkConfig.equals(_existingMtpNetworkConfig)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp_network_config(pl.solberia.mimetec.core.database.room.data.model.mtp.RoomMtpNetworkConfigData).\n"
                            + " Expected:\n" + _infoMtpNetworkConfig + "\n"
                            + " Found:\n" + _existingMtpNetworkConfig)
                }
                // The mtp_response_* checks from here on share one shape: a TEXT time key plus
                // result columns. All columns are NOT NULL except ssid and bssid in the
                // network_change and rogue_ap tables.
                val _columnsMtpResponseAdb: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsMtpResponseAdb["time"] = TableInfo.Column("time", "TEXT", true, 1, null, 1)
                _columnsMtpResponseAdb["safe"] = TableInfo.Column("safe", "INTEGER", true, 0, null, 1)
                val _foreignKeysMtpResponseAdb: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMtpResponseAdb: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMtpResponseAdb: TableInfo = TableInfo("mtp_response_adb", _columnsMtpResponseAdb, _foreignKeysMtpResponseAdb, _indicesMtpResponseAdb)
                val _existingMtpResponseAdb: TableInfo = TableInfo.read(db, "mtp_response_adb")
                if (!_infoMtpResponseAdb.equals(_existingMtpResponseAdb)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp_response_adb(pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpAdbData).\n"
                            + " Expected:\n" + _infoMtpResponseAdb + "\n"
                            + " Found:\n" + _existingMtpResponseAdb)
                }
                // The same two-column shape as mtp_response_adb: a time key and a required safe
                // flag.
                val _columnsMtpResponseDevelopmentMode: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsMtpResponseDevelopmentMode["time"] = TableInfo.Column("time", "TEXT", true, 1, null, 1)
                _columnsMtpResponseDevelopmentMode["safe"] = TableInfo.Column("safe", "INTEGER", true, 0, null, 1)
                val _foreignKeysMtpResponseDevelopmentMode: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMtpResponseDevelopmentMode: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMtpResponseDevelopmentMode: TableInfo = TableInfo("mtp_response_development_mode", _columnsMtpResponseDevelopmentMode, _foreignKeysMtpResponseDevelopmentMode, _indicesMtpResponseDevelopmentMode)
                val _existingMtpResponseDevelopmentMode: TableInfo = TableInfo.read(db, "mtp_response_development_mode")
                if (!_infoMtpResponseDevelopmentMode.equals(_existingMtpResponseDevelopmentMode)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp_response_development_mode(pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpDevelopmentModeData).\n"
                            + " Expected:\n" + _infoMtpResponseDevelopmentMode + "\n"
                            + " Found:\n" + _existingMtpResponseDevelopmentMode)
                }
                // Here the result column is named encrypted, not safe. The expected name has to
                // match the live column exactly.
                val _columnsMtpResponseDeviceEncryption: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsMtpResponseDeviceEncryption["time"] = TableInfo.Column("time", "TEXT", true, 1, null, 1)
                _columnsMtpResponseDeviceEncryption["encrypted"] = TableInfo.Column("encrypted", "INTEGER", true, 0, null, 1)
                val _foreignKeysMtpResponseDeviceEncryption: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMtpResponseDeviceEncryption: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMtpResponseDeviceEncryption: TableInfo = TableInfo("mtp_response_device_encryption", _columnsMtpResponseDeviceEncryption, _foreignKeysMtpResponseDeviceEncryption, _indicesMtpResponseDeviceEncryption)
                val _existingMtpResponseDeviceEncryption: TableInfo = TableInfo.read(db, "mtp_response_device_encryption")
                if (!_infoMtpResponseDeviceEncryption.equals(_existingMtpResponseDeviceEncryption)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp_response_device_encryption(pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpDeviceEncryptionData).\n"
                            + " Expected:\n" + _infoMtpResponseDeviceEncryption + "\n"
                            + " Found:\n" + _existingMtpResponseDeviceEncryption)
                }
                val _columnsMtpResponseBlueBorneVulnerability: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsMtpResponseBlueBorneVulnerability["time"] = TableInfo.Column("time", "TEXT", true, 1, null, 1)
                _columnsMtpResponseBlueBorneVulnerability["safe"] = TableInfo.Column("safe", "INTEGER", true, 0, null, 1)
                val _foreignKeysMtpResponseBlueBorneVulnerability: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMtpResponseBlueBorneVulnerability: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMtpResponseBlueBorneVulnerability: TableInfo = TableInfo("mtp_response_blue_borne_vulnerability", _columnsMtpResponseBlueBorneVulnerability, _foreignKeysMtpResponseBlueBorneVulnerability, _indicesMtpResponseBlueBorneVulnerability)
                val _existingMtpResponseBlueBorneVulnerability: TableInfo = TableInfo.read(db, "mtp_response_blue_borne_vulnerability")
                if (!_infoMtpResponseBlueBorneVulnerability.equals(_existingMtpResponseBlueBorneVulnerability)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp_response_blue_borne_vulnerability(pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpBlueBorneVulnerabilityData).\n"
                            + " Expected:\n" + _infoMtpResponseBlueBorneVulnerability + "\n"
                            + " Found:\n" + _existingMtpResponseBlueBorneVulnerability)
                }
                // Unlike in rogue_ap and network_change, ssid and bssid are required here, so a
                // row cannot be stored without both of them.
                val _columnsMtpResponseWifi: MutableMap<String, TableInfo.Column> = HashMap(4)
                _columnsMtpResponseWifi["time"] = TableInfo.Column("time", "TEXT", true, 1, null, 1)
                _columnsMtpResponseWifi["ssid"] = TableInfo.Column("ssid", "TEXT", true, 0, null, 1)
                _columnsMtpResponseWifi["bssid"] = TableInfo.Column("bssid", "TEXT", true, 0, null, 1)
                _columnsMtpResponseWifi["safe"] = TableInfo.Column("safe", "INTEGER", true, 0, null, 1)
                val _foreignKeysMtpResponseWifi: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMtpResponseWifi: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMtpResponseWifi: TableInfo = TableInfo("mtp_response_wifi", _columnsMtpResponseWifi, _foreignKeysMtpResponseWifi, _indicesMtpResponseWifi)
                val _existingMtpResponseWifi: TableInfo = TableInfo.read(db, "mtp_response_wifi")
                if (!_infoMtpResponseWifi.equals(_existingMtpResponseWifi)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp_response_wifi(pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomWifiData).\n"
                            + " Expected:\n" + _infoMtpResponseWifi + "\n"
                            + " Found:\n" + _existingMtpResponseWifi)
                }
                val _columnsMtpResponseSeLinuxEnforcing: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsMtpResponseSeLinuxEnforcing["time"] = TableInfo.Column("time", "TEXT", true, 1, null, 1)
                _columnsMtpResponseSeLinuxEnforcing["safe"] = TableInfo.Column("safe", "INTEGER", true, 0, null, 1)
                val _foreignKeysMtpResponseSeLinuxEnforcing: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMtpResponseSeLinuxEnforcing: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMtpResponseSeLinuxEnforcing: TableInfo = TableInfo("mtp_response_se_linux_enforcing", _columnsMtpResponseSeLinuxEnforcing, _foreignKeysMtpResponseSeLinuxEnforcing, _indicesMtpResponseSeLinuxEnforcing)
                val _existingMtpResponseSeLinuxEnforcing: TableInfo = TableInfo.read(db, "mtp_response_se_linux_enforcing")
                if (!_infoMtpResponseSeLinuxEnforcing.equals(_existingMtpResponseSeLinuxEnforcing)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp_response_se_linux_enforcing(pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpSeLinuxEnforcingData).\n"
                            + " Expected:\n" + _infoMtpResponseSeLinuxEnforcing + "\n"
                            + " Found:\n" + _existingMtpResponseSeLinuxEnforcing)
                }
                // Three required change flags plus ssid and bssid, both of which may be null.
                val _columnsMtpResponseNetworkChange: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsMtpResponseNetworkChange["time"] = TableInfo.Column("time", "TEXT", true, 1, null, 1)
                _columnsMtpResponseNetworkChange["ssid"] = TableInfo.Column("ssid", "TEXT", false, 0, null, 1)
                _columnsMtpResponseNetworkChange["bssid"] = TableInfo.Column("bssid", "TEXT", false, 0, null, 1)
                _columnsMtpResponseNetworkChange["dns_changed"] = TableInfo.Column("dns_changed", "INTEGER", true, 0, null, 1)
                _columnsMtpResponseNetworkChange["proxy_changed"] = TableInfo.Column("proxy_changed", "INTEGER", true, 0, null, 1)
                _columnsMtpResponseNetworkChange["gateway_changed"] = TableInfo.Column("gateway_changed", "INTEGER", true, 0, null, 1)
                val _foreignKeysMtpResponseNetworkChange: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMtpResponseNetworkChange: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMtpResponseNetworkChange: TableInfo = TableInfo("mtp_response_network_change", _columnsMtpResponseNetworkChange, _foreignKeysMtpResponseNetworkChange, _indicesMtpResponseNetworkChange)
                val _existingMtpResponseNetworkChange: TableInfo = TableInfo.read(db, "mtp_response_network_change")
                if (!_infoMtpResponseNetworkChange.equals(_existingMtpResponseNetworkChange)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp_response_network_change(pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpNetworkChangeData).\n"
                            + " Expected:\n" + _infoMtpResponseNetworkChange + "\n"
                            + " Found:\n" + _existingMtpResponseNetworkChange)
                }
                // ssid and bssid may be null here, while safe is required.
                val _columnsMtpResponseRogueAp: MutableMap<String, TableInfo.Column> = HashMap(4)
                _columnsMtpResponseRogueAp["time"] = TableInfo.Column("time", "TEXT", true, 1, null, 1)
                _columnsMtpResponseRogueAp["ssid"] = TableInfo.Column("ssid", "TEXT", false, 0, null, 1)
                _columnsMtpResponseRogueAp["bssid"] = TableInfo.Column("bssid", "TEXT", false, 0, null, 1)
                _columnsMtpResponseRogueAp["safe"] = TableInfo.Column("safe", "INTEGER", true, 0, null, 1)
                val _foreignKeysMtpResponseRogueAp: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMtpResponseRogueAp: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMtpResponseRogueAp: TableInfo = TableInfo("mtp_response_rogue_ap", _columnsMtpResponseRogueAp, _foreignKeysMtpResponseRogueAp, _indicesMtpResponseRogueAp)
                val _existingMtpResponseRogueAp: TableInfo = TableInfo.read(db, "mtp_response_rogue_ap")
                if (!_infoMtpResponseRogueAp.equals(_existingMtpResponseRogueAp)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp_response_rogue_ap(pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpRogueApData).\n"
                            + " Expected:\n" + _infoMtpResponseRogueAp + "\n"
                            + " Found:\n" + _existingMtpResponseRogueAp)
                }
                val _columnsMtpResponseKnoxWarrantyBit: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsMtpResponseKnoxWarrantyBit["time"] = TableInfo.Column("time", "TEXT", true, 1, null, 1)
                _columnsMtpResponseKnoxWarrantyBit["safe"] = TableInfo.Column("safe", "INTEGER", true, 0, null, 1)
                val _foreignKeysMtpResponseKnoxWarrantyBit: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMtpResponseKnoxWarrantyBit: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMtpResponseKnoxWarrantyBit: TableInfo = TableInfo("mtp_response_knox_warranty_bit", _columnsMtpResponseKnoxWarrantyBit, _foreignKeysMtpResponseKnoxWarrantyBit, _indicesMtpResponseKnoxWarrantyBit)
                val _existingMtpResponseKnoxWarrantyBit: TableInfo = TableInfo.read(db, "mtp_response_knox_warranty_bit")
                if (!_infoMtpResponseKnoxWarrantyBit.equals(_existingMtpResponseKnoxWarrantyBit)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp_response_knox_warranty_bit(pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpKnoxWarrantyBitData).\n"
                            + " Expected:\n" + _infoMtpResponseKnoxWarrantyBit + "\n"
                            + " Found:\n" + _existingMtpResponseKnoxWarrantyBit)
                }
                val _columnsMtpResponseMockLocation: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsMtpResponseMockLocation["time"] = TableInfo.Column("time", "TEXT", true, 1, null, 1)
                _columnsMtpResponseMockLocation["safe"] = TableInfo.Column("safe", "INTEGER", true, 0, null, 1)
                val _foreignKeysMtpResponseMockLocation: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMtpResponseMockLocation: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMtpResponseMockLocation: TableInfo = TableInfo("mtp_response_mock_location", _columnsMtpResponseMockLocation, _foreignKeysMtpResponseMockLocation, _indicesMtpResponseMockLocation)
                val _existingMtpResponseMockLocation: TableInfo = TableInfo.read(db, "mtp_response_mock_location")
                if (!_infoMtpResponseMockLocation.equals(_existingMtpResponseMockLocation)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp_response_mock_location(pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpMockLocationData).\n"
                            + " Expected:\n" + _infoMtpResponseMockLocation + "\n"
                            + " Found:\n" + _existingMtpResponseMockLocation)
                }
                // The result column is named is_set rather than safe.
                val _columnsMtpResponsePassword: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsMtpResponsePassword["time"] = TableInfo.Column("time", "TEXT", true, 1, null, 1)
                _columnsMtpResponsePassword["is_set"] = TableInfo.Column("is_set", "INTEGER", true, 0, null, 1)
                val _foreignKeysMtpResponsePassword: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMtpResponsePassword: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMtpResponsePassword: TableInfo = TableInfo("mtp_response_password", _columnsMtpResponsePassword, _foreignKeysMtpResponsePassword, _indicesMtpResponsePassword)
                val _existingMtpResponsePassword: TableInfo = TableInfo.read(db, "mtp_response_password")
                if (!_infoMtpResponsePassword.equals(_existingMtpResponsePassword)) {
                    return RoomOpenHelper.ValidationResult(false, "mtp_response_password(pl.solberia.mimetec.core.database.room.data.model.mtp.response.RoomMtpPasswordData).\n"
                            + " Expected:\n" + _infoMtpResponsePassword + "\n"
                            + " Found:\n" + _existingMtpResponsePassword)
                }
                // time is the INTEGER key. network_interface is the only other required column;
                // the cell and network details may all be null.
                val _columnsConnectionState: MutableMap<String, TableInfo.Column> = HashMap(7)
                _columnsConnectionState["time"] = TableInfo.Column("time", "INTEGER", true, 1, null, 1)
                _columnsConnectionState["network_interface"] = TableInfo.Column("network_interface", "TEXT", true, 0, null, 1)
                _columnsConnectionState["cell_signal_strength"] = TableInfo.Column("cell_signal_strength", "INTEGER", false, 0, null, 1)
                _columnsConnectionState["cell_connection_type"] = TableInfo.Column("cell_connection_type", "TEXT", false, 0, null, 1)
                _columnsConnectionState["ip"] = TableInfo.Column("ip", "TEXT", false, 0, null, 1)
                _columnsConnectionState["ssid"] = TableInfo.Column("ssid", "TEXT", false, 0, null, 1)
                _columnsConnectionState["mac"] = TableInfo.Column("mac", "TEXT", false, 0, null, 1)
                val _foreignKeysConnectionState: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesConnectionState: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoConnectionState: TableInfo = TableInfo("connection_state", _columnsConnectionState, _foreignKeysConnectionState, _indicesConnectionState)
                val _existingConnectionState: TableInfo = TableInfo.read(db, "connection_state")
                if (!_infoConnectionState.equals(_existingConnectionState)) {
                    return RoomOpenHelper.ValidationResult(false, "connection_state(pl.solberia.mimetec.core.database.room.data.model.RoomConnectionStateData).\n"
                            + " Expected:\n" + _infoConnectionState + "\n"
                            + " Found:\n" + _existingConnectionState)
                }
                // success is the key and time is a required value column, the reverse of how
                // connection_state uses time.
                val _columnsServerContact: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsServerContact["success"] = TableInfo.Column("success", "INTEGER", true, 1, null, 1)
                _columnsServerContact["time"] = TableInfo.Column("time", "INTEGER", true, 0, null, 1)
                val _foreignKeysServerContact: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesServerContact: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoServerContact: TableInfo = TableInfo("server_contact", _columnsServerContact, _foreignKeysServerContact, _indicesServerContact)
                val _existingServerContact: TableInfo = TableInfo.read(db, "server_contact")
                if (!_infoServerContact.equals(_existingServerContact)) {
                    return RoomOpenHelper.ValidationResult(false, "server_contact(pl.solberia.mimetec.core.database.room.data.model.RoomServerContactData).\n"
                            + " Expected:\n" + _infoServerContact + "\n"
                            + " Found:\n" + _existingServerContact)
                }
                // Sixteen columns keyed by date. latitude, longitude, altitude and accuracy are
                // required REAL columns, and distance and speed are optional REAL columns.
                val _columnsLocation: MutableMap<String, TableInfo.Column> = HashMap(16)
                _columnsLocation["date"] = TableInfo.Column("date", "INTEGER", true, 1, null, 1)
                _columnsLocation["latitude"] = TableInfo.Column("latitude", "REAL", true, 0, null, 1)
                _columnsLocation["longitude"] = TableInfo.Column("longitude", "REAL", true, 0, null, 1)
                _columnsLocation["altitude"] = TableInfo.Column("altitude", "REAL", true, 0, null, 1)
                _columnsLocation["accuracy"] = TableInfo.Column("accuracy", "REAL", true, 0, null, 1)
                _columnsLocation["distance"] = TableInfo.Column("distance", "REAL", false, 0, null, 1)
                _columnsLocation["speed"] = TableInfo.Column("speed", "REAL", false, 0, null, 1)
                _columnsLocation["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
                _columnsLocation["status"] = TableInfo.Column("status", "TEXT", true, 0, null, 1)
                _columnsLocation["from_mock_provider"] = TableInfo.Column("from_mock_provider", "INTEGER", true, 0, null, 1)
                _columnsLocation["address_country"] = TableInfo.Column("address_country", "TEXT", false, 0, null, 1)
                _columnsLocation["address_country_code"] = TableInfo.Column("address_country_code", "TEXT", false, 0, null, 1)
                _columnsLocation["address_city"] = TableInfo.Column("address_city", "TEXT", false, 0, null, 1)
                _columnsLocation["address_postal_code"] = TableInfo.Column("address_postal_code", "TEXT", false, 0, null, 1)
                _columnsLocation["address_street"] = TableInfo.Column("address_street", "TEXT", false, 0, null, 1)
                _columnsLocation["address_street_number"] = TableInfo.Column("address_street_number", "TEXT", false, 0, null, 1)
                val _foreignKeysLocation: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesLocation: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoLocation: TableInfo = TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation)
                val _existingLocation: TableInfo = TableInfo.read(db, "location")
                if (!_infoLocation.equals(_existingLocation)) {
                    return RoomOpenHelper.ValidationResult(false, "location(pl.solberia.mimetec.core.database.room.data.model.location.RoomLocationData).\n"
                            + " Expected:\n" + _infoLocation + "\n"
                            + " Found:\n" + _existingLocation)
                }
                // The pk default '0' must match createAllTables, as it does for mtp_status.
                val _columnsLocationState: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsLocationState["pk"] = TableInfo.Column("pk", "TEXT", true, 1, "'0'", 1)
                _columnsLocationState["state"] = TableInfo.Column("state", "TEXT", true, 0, null, 1)
                val _foreignKeysLocationState: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesLocationState: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoLocationState: TableInfo = TableInfo("location_state", _columnsLocationState, _foreignKeysLocationState, _indicesLocationState)
                val _existingLocationState: TableInfo = TableInfo.read(db, "location_state")
                if (!_infoLocationState.equals(_existingLocationState)) {
                    return RoomOpenHelper.ValidationResult(false, "location_state(pl.solberia.mimetec.core.database.room.data.model.location.RoomLocationStateData).\n"
                            + " Expected:\n" + _infoLocationState + "\n"
                            + " Found:\n" + _existingLocationState)
                }
                // Only pk and type are required, so a profile can leave any restriction setting
                // unset.
                val _columnsLocationProfile: MutableMap<String, TableInfo.Column> = HashMap(14)
                _columnsLocationProfile["pk"] = TableInfo.Column("pk", "INTEGER", true, 1, null, 1)
                _columnsLocationProfile["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
                _columnsLocationProfile["location_restriction_interval"] = TableInfo.Column("location_restriction_interval", "INTEGER", false, 0, null, 1)
                _columnsLocationProfile["location_restriction_walk_distance"] = TableInfo.Column("location_restriction_walk_distance", "REAL", false, 0, null, 1)
                _columnsLocationProfile["location_restriction_run_distance"] = TableInfo.Column("location_restriction_run_distance", "REAL", false, 0, null, 1)
                _columnsLocationProfile["location_restriction_drive_time"] = TableInfo.Column("location_restriction_drive_time", "REAL", false, 0, null, 1)
                _columnsLocationProfile["location_restriction_require_high_accuracy"] = TableInfo.Column("location_restriction_require_high_accuracy", "INTEGER", false, 0, null, 1)
                _columnsLocationProfile["phone_call_restriction_send"] = TableInfo.Column("phone_call_restriction_send", "INTEGER", false, 0, null, 1)
                _columnsLocationProfile["phone_call_restriction_force"] = TableInfo.Column("phone_call_restriction_force", "INTEGER", false, 0, null, 1)
                _columnsLocationProfile["apps_restriction_excluded_packages"] = TableInfo.Column("apps_restriction_excluded_packages", "TEXT", false, 0, null, 1)
                _columnsLocationProfile["apps_restriction_minimum_speed"] = TableInfo.Column("apps_restriction_minimum_speed", "REAL", false, 0, null, 1)
                _columnsLocationProfile["apps_restriction_type"] = TableInfo.Column("apps_restriction_type", "TEXT", false, 0, null, 1)
                _columnsLocationProfile["apps_restriction_tolerance_enable_time"] = TableInfo.Column("apps_restriction_tolerance_enable_time", "INTEGER", false, 0, null, 1)
                _columnsLocationProfile["apps_restriction_tolerance_disable_time"] = TableInfo.Column("apps_restriction_tolerance_disable_time", "INTEGER", false, 0, null, 1)
                val _foreignKeysLocationProfile: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesLocationProfile: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoLocationProfile: TableInfo = TableInfo("location_profile", _columnsLocationProfile, _foreignKeysLocationProfile, _indicesLocationProfile)
                val _existingLocationProfile: TableInfo = TableInfo.read(db, "location_profile")
                if (!_infoLocationProfile.equals(_existingLocationProfile)) {
                    return RoomOpenHelper.ValidationResult(false, "location_profile(pl.solberia.mimetec.core.database.room.data.model.profile.location.RoomLocationProfileData).\n"
                            + " Expected:\n" + _infoLocationProfile + "\n"
                            + " Found:\n" + _existingLocationProfile)
                }
                // parent_pk is expected to be NOT NULL here, unlike mtp_network_config.parent_pk.
                // The from and to columns are compared by their plain names, without quotes.
                val _columnsLocationProfileSchedule: MutableMap<String, TableInfo.Column> = HashMap(5)
                _columnsLocationProfileSchedule["pk"] = TableInfo.Column("pk", "INTEGER", true, 1, null, 1)
                _columnsLocationProfileSchedule["parent_pk"] = TableInfo.Column("parent_pk", "INTEGER", true, 0, null, 1)
                _columnsLocationProfileSchedule["name"] = TableInfo.Column("name", "TEXT", false, 0, null, 1)
                _columnsLocationProfileSchedule["from"] = TableInfo.Column("from", "TEXT", false, 0, null, 1)
                _columnsLocationProfileSchedule["to"] = TableInfo.Column("to", "TEXT", false, 0, null, 1)
                val _foreignKeysLocationProfileSchedule: MutableSet<TableInfo.ForeignKey> = HashSet(1)
                // A cascading foreign key to location_profile.pk; it must match the CREATE clause
                // field by field.
                _foreignKeysLocationProfileSchedule.add(TableInfo.ForeignKey("location_profile", "CASCADE", "NO ACTION", listOf("parent_pk"), listOf("pk")))
                val _indicesLocationProfileSchedule: MutableSet<TableInfo.Index> = HashSet(1)
                _indicesLocationProfileSchedule.add(TableInfo.Index("index_location_profile_schedule_parent_pk", false, listOf("parent_pk"), listOf("ASC")))
                val _infoLocationProfileSchedule: TableInfo = TableInfo("location_profile_schedule", _columnsLocationProfileSchedule, _foreignKeysLocationProfileSchedule, _indicesLocationProfileSchedule)
                val _existingLocationProfileSchedule: TableInfo = TableInfo.read(db, "location_profile_schedule")
                if (!_infoLocationProfileSchedule.equals(_existingLocationProfileSchedule)) {
                    return RoomOpenHelper.ValidationResult(false, "location_profile_schedule(pl.solberia.mimetec.core.database.room.data.model.profile.location.RoomLocationProfileScheduleData).\n"
                            + " Expected:\n" + _infoLocationProfileSchedule + "\n"
                            + " Found:\n" + _existingLocationProfileSchedule)
                }
                // The locals named LorbeRenStatus check the sim_pinning_status table, keyed by a
                // TEXT time. sim_slot and key are required; error_message and both pin columns are
                // optional.
                val _columnsLorbeRenStatus: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsLorbeRenStatus["time"] = TableInfo.Column("time", "TEXT", true, 1, null, 1)
                _columnsLorbeRenStatus["sim_slot"] = TableInfo.Column("sim_slot", "INTEGER", true, 0, null, 1)
                _columnsLorbeRenStatus["key"] = TableInfo.Column("key", "TEXT", true, 0, null, 1)
                _columnsLorbeRenStatus["error_message"] = TableInfo.Column("error_message", "TEXT", false, 0, null, 1)
                _columnsLorbeRenStatus["old_pin"] = TableInfo.Column("old_pin", "TEXT", false, 0, null, 1)
                _columnsLorbeRenStatus["new_pin"] = TableInfo.Column("new_pin", "TEXT", false, 0, null, 1)
                val _foreignKeysLorbeRenStatus: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesLorbeRenStatus: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoLorbeRenStatus: TableInfo = TableInfo("sim_pinning_status", _columnsLorbeRenStatus, _foreignKeysLorbeRenStatus, _indicesLorbeRenStatus)
                val _existingLorbeRenStatus: TableInfo = TableInfo.read(db, "sim_pinning_status")
                if (!_infoLorbeRenStatus.equals(_existingLorbeRenStatus)) {
                    return RoomOpenHelper.ValidationResult(false, "sim_pinning_status(pl.solberia.mimetec.core.database.room.data.model.lorberen.RoomLorbeRenStatusData).\n"
                            + " Expected:\n" + _infoLorbeRenStatus + "\n"
                            + " Found:\n" + _existingLorbeRenStatus)
                }
                // The locals named LorbeRen check sim_pinning: one row per slot, with an optional
                // pin.
                val _columnsLorbeRen: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsLorbeRen["slot"] = TableInfo.Column("slot", "INTEGER", true, 1, null, 1)
                _columnsLorbeRen["pin"] = TableInfo.Column("pin", "TEXT", false, 0, null, 1)
                val _foreignKeysLorbeRen: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesLorbeRen: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoLorbeRen: TableInfo = TableInfo("sim_pinning", _columnsLorbeRen, _foreignKeysLorbeRen, _indicesLorbeRen)
                val _existingLorbeRen: TableInfo = TableInfo.read(db, "sim_pinning")
                if (!_infoLorbeRen.equals(_existingLorbeRen)) {
                    return RoomOpenHelper.ValidationResult(false, "sim_pinning(pl.solberia.mimetec.core.database.room.data.model.lorberen.RoomLorbeRenData).\n"
                            + " Expected:\n" + _infoLorbeRen + "\n"
                            + " Found:\n" + _existingLorbeRen)
                }
                // The locals named LorbeRenResult check sim_pinning_result: one required result
                // per slot.
                val _columnsLorbeRenResult: MutableMap<String, TableInfo.Column> = HashMap(2)
                _columnsLorbeRenResult["slot"] = TableInfo.Column("slot", "INTEGER", true, 1, null, 1)
                _columnsLorbeRenResult["result"] = TableInfo.Column("result", "TEXT", true, 0, null, 1)
                val _foreignKeysLorbeRenResult: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesLorbeRenResult: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoLorbeRenResult: TableInfo = TableInfo("sim_pinning_result", _columnsLorbeRenResult, _foreignKeysLorbeRenResult, _indicesLorbeRenResult)
                val _existingLorbeRenResult: TableInfo = TableInfo.read(db, "sim_pinning_result")
                if (!_infoLorbeRenResult.equals(_existingLorbeRenResult)) {
                    return RoomOpenHelper.ValidationResult(false, "sim_pinning_result(pl.solberia.mimetec.core.database.room.data.model.lorberen.RoomLorbeRenResultData).\n"
                            + " Expected:\n" + _infoLorbeRenResult + "\n"
                            + " Found:\n" + _existingLorbeRenResult)
                }
                // Keyed by parent_id with an empty foreign-key set, matching the CREATE statement.
                // Every other column is nullable.
                val _columnsApplicationsPolicy: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsApplicationsPolicy["parent_id"] = TableInfo.Column("parent_id", "INTEGER", true, 1, null, 1)
                _columnsApplicationsPolicy["require_app_verification"] = TableInfo.Column("require_app_verification", "INTEGER", false, 0, null, 1)
                _columnsApplicationsPolicy["allow_backup"] = TableInfo.Column("allow_backup", "INTEGER", false, 0, null, 1)
                _columnsApplicationsPolicy["permission_runtime"] = TableInfo.Column("permission_runtime", "TEXT", false, 0, null, 1)
                _columnsApplicationsPolicy["allow_uninstall_apps"] = TableInfo.Column("allow_uninstall_apps", "INTEGER", false, 0, null, 1)
                _columnsApplicationsPolicy["personal_apps_suspended"] = TableInfo.Column("personal_apps_suspended", "INTEGER", false, 0, null, 1)
                val _foreignKeysApplicationsPolicy: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesApplicationsPolicy: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoApplicationsPolicy: TableInfo = TableInfo("applications_policy", _columnsApplicationsPolicy, _foreignKeysApplicationsPolicy, _indicesApplicationsPolicy)
                val _existingApplicationsPolicy: TableInfo = TableInfo.read(db, "applications_policy")
                if (!_infoApplicationsPolicy.equals(_existingApplicationsPolicy)) {
                    return RoomOpenHelper.ValidationResult(false, "applications_policy(pl.solberia.mimetec.core.database.room.data.model.policy.RoomApplicationsPolicyData).\n"
                            + " Expected:\n" + _infoApplicationsPolicy + "\n"
                            + " Found:\n" + _existingApplicationsPolicy)
                }
                // Reached only when every table matched, which lets the open continue.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "ebaff3c96928d2f76681cabb6c362de3", "cd962ea8f4321b7657a6d12eb4f516eb")
        // Wraps the RoomOpenHelper callback together with the context and database name from
        // config. The factory then creates the concrete helper, which opens the file only when a
        // connection is first requested.
        val configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, callback, false)
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    /**
     * No auto-migrations are generated, so a version change relies only on migrations supplied in
     * config or on destructive fallback. The spec map passed in is not used.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
        return ArrayList()
    }

    /**
     * Empty, because no auto-migration needs a spec class.
     */
    override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    /**
     * Tells Room which type-converter classes each DAO interface needs. Only four interfaces list
     * any: GsonListParser for message, apn, mtp and location-profile, and DateConverter for
     * message alone.
     */
    override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        map.put(RoomCredentialsDao.RoomCredentialsQueries::class.java, listOf())
        map.put(RoomIxraRiaDao.RoomIxraRiaQueries::class.java, listOf())
        map.put(RoomPlayIntegrityDao.RoomPlayIntegrityQueries::class.java, listOf())
        map.put(RoomCertificateDao.CertificateStore::class.java, listOf())
        map.put(RoomValvoRioDao.ValvoRioStore::class.java, listOf())
        map.put(RoomBatteryDao.BatteryStatusStore::class.java, listOf())
        map.put(RoomFeedbackDao.FeedbackStore::class.java, listOf())
        map.put(RoomMessageDao.MessageQueries::class.java, listOf(GsonListParser::class.java, DateConverter::class.java))
        map.put(RoomApnDao.ApnDataSource::class.java, listOf(GsonListParser::class.java))
        map.put(RoomMtpStatusDao.StatusQuery::class.java, listOf())
        map.put(RoomMtpDao.RoomMtpDaoBase::class.java, listOf(GsonListParser::class.java))
        map.put(RoomMtpResponseDao.ResponseQuery::class.java, listOf())
        map.put(RoomConnectionStateDao.RoomConnectionStateQueries::class.java, listOf())
        map.put(RoomServerContactDao.RoomServerContactQueries::class.java, listOf())
        map.put(RoomLocationDao.DaoBase::class.java, listOf())
        map.put(RoomLocationStateDao.StateDao::class.java, listOf())
        map.put(RoomLocationProfileDao.ProfileWriter::class.java, listOf(GsonListParser::class.java))
        // The three LorbeRen types are registered with empty converter lists.
        map.put(LorbeRenCallback::class.java, listOf())
        map.put(LorbeRenMarker::class.java, listOf())
        map.put(LorbeRenHelper::class.java, listOf())
        map.put(RoomApplicationsPolicyDao.PolicyDao::class.java, listOf())
        return map
    }

    /**
     * Returns the single CredentialsDaoImpl for this database, building it on first use. The first
     * null check reads the volatile field without locking, so later calls cost only a field read.
     * Only when the field is null does the thread lock this database and check again, because
     * another thread may have built the instance while this one waited. That second check keeps
     * two racing first calls from building two DAOs.
     */
    override fun credentialsDao(): RoomCredentialsDao.RoomCredentialsQueries
        {
            return if (credentialsDao2 != null) {
                credentialsDao2!!
            } else {
                // Locks on the database object itself. All DAO getters share this one lock, so a
                // slow first construction in one getter briefly blocks first calls to the others.
                synchronized(this) {
                    if (credentialsDao2 == null) {
                        credentialsDao2 = CredentialsDaoImpl(this)
                    }
                    credentialsDao2!!
                }
            }
        }

    /**
     * Same double-checked creation as credentialsDao, for RoomIxraRiaDaoImpl.
     */
    override fun ixraRiaDao(): RoomIxraRiaDao.RoomIxraRiaQueries
        {
            return if (ixraRiaDao2 != null) {
                ixraRiaDao2!!
            } else {
                synchronized(this) {
                    if (ixraRiaDao2 == null) {
                        ixraRiaDao2 = RoomIxraRiaDaoImpl(this)
                    }
                    ixraRiaDao2!!
                }
            }
        }

    /**
     * Same lazy creation as credentialsDao. The RoomPlayIntegrityQueries interface it returns
     * needs no type converters.
     */
    override fun playIntegrityDao(): RoomPlayIntegrityDao.RoomPlayIntegrityQueries
        {
            return if (playIntegrityDao2 != null) {
                playIntegrityDao2!!
            } else {
                synchronized(this) {
                    if (playIntegrityDao2 == null) {
                        playIntegrityDao2 = PlayIntegrityDaoImpl(this)
                    }
                    playIntegrityDao2!!
                }
            }
        }

    /**
     * Builds CertificateDaoImpl once, from this database. The instance survives clearAllTables,
     * which empties the tables but never resets the cache fields.
     */
    override fun certificateDao(): RoomCertificateDao.CertificateStore
        {
            return if (certificateDao2 != null) {
                certificateDao2!!
            } else {
                synchronized(this) {
                    if (certificateDao2 == null) {
                        certificateDao2 = CertificateDaoImpl(this)
                    }
                    certificateDao2!!
                }
            }
        }

    /**
     * Same double-checked creation as credentialsDao, for ValvoRioDaoImpl.
     */
    override fun valvoRioDao(): RoomValvoRioDao.ValvoRioStore
        {
            return if (valvoRioDao2 != null) {
                valvoRioDao2!!
            } else {
                synchronized(this) {
                    if (valvoRioDao2 == null) {
                        valvoRioDao2 = ValvoRioDaoImpl(this)
                    }
                    valvoRioDao2!!
                }
            }
        }

    /**
     * Builds a RoomBatteryStatusDaoImpl and returns it as RoomBatteryDao.BatteryStatusStore. The
     * field it fills is internal.
     */
    override fun batteryDao(): RoomBatteryDao.BatteryStatusStore
        {
            return if (batteryDao2 != null) {
                batteryDao2!!
            } else {
                synchronized(this) {
                    if (batteryDao2 == null) {
                        batteryDao2 = RoomBatteryStatusDaoImpl(this)
                    }
                    batteryDao2!!
                }
            }
        }

    /**
     * Same double-checked creation, producing one RoomFeedbackDaoImpl per database instance.
     */
    override fun feedbackDao(): RoomFeedbackDao.FeedbackStore
        {
            return if (feedbackDao2 != null) {
                feedbackDao2!!
            } else {
                synchronized(this) {
                    if (feedbackDao2 == null) {
                        feedbackDao2 = RoomFeedbackDaoImpl(this)
                    }
                    feedbackDao2!!
                }
            }
        }

    /**
     * Hands out MessageDaoImpl as RoomMessageDao.MessageQueries, the interface registered with
     * both GsonListParser and DateConverter.
     */
    override fun messageDao(): RoomMessageDao.MessageQueries
        {
            return if (messageDao2 != null) {
                messageDao2!!
            } else {
                synchronized(this) {
                    if (messageDao2 == null) {
                        messageDao2 = MessageDaoImpl(this)
                    }
                    messageDao2!!
                }
            }
        }

    /**
     * Builds the RoomApnDaoImpl once and caches it in the internal apnDao2 field.
     */
    override fun apnDao(): RoomApnDao.ApnDataSource
        {
            return if (apnDao2 != null) {
                apnDao2!!
            } else {
                synchronized(this) {
                    if (apnDao2 == null) {
                        apnDao2 = RoomApnDaoImpl(this)
                    }
                    apnDao2!!
                }
            }
        }

    /**
     * One MtpStatusDaoImpl per database, created under the shared lock on the first call.
     */
    override fun mtpStatusDao(): RoomMtpStatusDao.StatusQuery
        {
            return if (mtpStatusDao2 != null) {
                mtpStatusDao2!!
            } else {
                synchronized(this) {
                    if (mtpStatusDao2 == null) {
                        mtpStatusDao2 = MtpStatusDaoImpl(this)
                    }
                    mtpStatusDao2!!
                }
            }
        }

    /**
     * One RoomMtpDaoImpl per database, returned as RoomMtpDao.RoomMtpDaoBase, which is registered
     * with GsonListParser.
     */
    override fun mtpDao(): RoomMtpDao.RoomMtpDaoBase
        {
            return if (mtpDao2 != null) {
                mtpDao2!!
            } else {
                synchronized(this) {
                    if (mtpDao2 == null) {
                        mtpDao2 = RoomMtpDaoImpl(this)
                    }
                    mtpDao2!!
                }
            }
        }

    /**
     * One MtpResponseDaoImpl per database, returned as RoomMtpResponseDao.ResponseQuery.
     */
    override fun mtpResponseDao(): RoomMtpResponseDao.ResponseQuery
        {
            return if (mtpResponseDao2 != null) {
                mtpResponseDao2!!
            } else {
                synchronized(this) {
                    if (mtpResponseDao2 == null) {
                        mtpResponseDao2 = MtpResponseDaoImpl(this)
                    }
                    mtpResponseDao2!!
                }
            }
        }

    /**
     * One ConnectionStateDaoImpl per database, built from this database on the first call.
     */
    override fun connectionStateDao(): RoomConnectionStateDao.RoomConnectionStateQueries
        {
            return if (connectionStateDao2 != null) {
                connectionStateDao2!!
            } else {
                synchronized(this) {
                    if (connectionStateDao2 == null) {
                        connectionStateDao2 = ConnectionStateDaoImpl(this)
                    }
                    connectionStateDao2!!
                }
            }
        }

    /**
     * One ServerContactDaoImpl per database, built from this database on the first call.
     */
    override fun serverContactDao(): RoomServerContactDao.RoomServerContactQueries
        {
            return if (serverContactDao2 != null) {
                serverContactDao2!!
            } else {
                synchronized(this) {
                    if (serverContactDao2 == null) {
                        serverContactDao2 = ServerContactDaoImpl(this)
                    }
                    serverContactDao2!!
                }
            }
        }

    /**
     * Constructs location.RoomLocationDaoImpl through its LocationDaoImpl import alias and caches
     * it in the internal locationDao2 field.
     */
    override fun locationDao(): RoomLocationDao.DaoBase
        {
            return if (locationDao2 != null) {
                locationDao2!!
            } else {
                synchronized(this) {
                    if (locationDao2 == null) {
                        locationDao2 = LocationDaoImpl(this)
                    }
                    locationDao2!!
                }
            }
        }

    /**
     * One LocationStateDaoImpl per database, returned as RoomLocationStateDao.StateDao.
     */
    override fun locationStateDao(): RoomLocationStateDao.StateDao
        {
            return if (locationStateDao2 != null) {
                locationStateDao2!!
            } else {
                synchronized(this) {
                    if (locationStateDao2 == null) {
                        locationStateDao2 = LocationStateDaoImpl(this)
                    }
                    locationStateDao2!!
                }
            }
        }

    /**
     * One LocationProfileDaoImpl per database, returned as the ProfileWriter interface, which is
     * registered with GsonListParser.
     */
    override fun locationProfileDao(): RoomLocationProfileDao.ProfileWriter
        {
            return if (locationProfileDao2 != null) {
                locationProfileDao2!!
            } else {
                synchronized(this) {
                    if (locationProfileDao2 == null) {
                        locationProfileDao2 = LocationProfileDaoImpl(this)
                    }
                    locationProfileDao2!!
                }
            }
        }

    /**
     * Same double-checked pattern, but the cached object is an ApplicationsPolicyDaoAdapter built
     * without the database argument. It is stored in the field only at the end of the locked
     * block.
     */
    override fun applicationsPolicyDao(): RoomApplicationsPolicyDao.PolicyDao
        {
            return if (applicationsPolicyDao2 != null) {
                applicationsPolicyDao2!!
            } else {
                synchronized(this) {
                    if (applicationsPolicyDao2 == null) {
                        val adapter = ApplicationsPolicyDaoAdapter()
                        ApplicationsPolicyInsertionAdapter(this)
                        ApplicationsPolicyDeleteByParentStatement(this)
                        ApplicationsPolicyDeleteAllStatement(this)
                        applicationsPolicyDao2 = adapter
                    }
                    applicationsPolicyDao2!!
                }
            }
        }
}
