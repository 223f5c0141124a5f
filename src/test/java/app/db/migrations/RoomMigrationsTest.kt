package app.db.migrations

import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.Gson
import converters.DateConverter
import json.GsonListParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.solberia.mimetec.core.database.room.data.dal.SolberiaRoomDatabase

/**
 * An update from the first Room schema: the six migrations bring a version-1 database to the schema the program's
 * database checks on open (Room refuses a table that differs), and the rows already stored stay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomMigrationsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val name = "migrations_test.db"

    /** The tables the migrations create; every other table is already in version 1. */
    private val addedLater = listOf(
        "conditional_access_device_id", "battery_status", "feedback_state", "feedback", "message", "apn", "apn_profile",
        "play_integrity", "certificate_mapping", "certificate_bearer", "certificate", "mtp_status", "mtp_network_config",
        "mtp", "mtp_response_adb", "mtp_response_development_mode", "mtp_response_device_encryption",
        "mtp_response_blue_borne_vulnerability", "mtp_response_wifi", "mtp_response_se_linux_enforcing",
        "mtp_response_network_change", "mtp_response_rogue_ap", "mtp_response_knox_warranty_bit",
        "mtp_response_mock_location", "mtp_response_password", "connection_state", "server_contact", "location",
        "location_state", "location_profile_schedule", "location_profile", "sim_pinning", "sim_pinning_status",
        "sim_pinning_result", "applications_policy",
    )

    private fun open(vararg migrations: androidx.room.migration.Migration): SolberiaRoomDatabase {
        val gson = Gson()
        return Room.databaseBuilder(context, SolberiaRoomDatabase::class.java, name)
            .addTypeConverter(GsonListParser(gson))
            .addTypeConverter(DateConverter())
            .addMigrations(*migrations)
            .allowMainThreadQueries()
            .build()
    }

    @Test
    fun aVersion1DatabaseIsMigratedToTheCurrentSchemaKeepingItsRows() {
        context.deleteDatabase(name)
        open().apply {
            val db = openHelper.writableDatabase
            db.execSQL("INSERT INTO credentials (id, bearer, server_address, registration_type) VALUES ('1', 'b', 's', 'knox_mdm')")
            addedLater.forEach { db.execSQL("DROP TABLE `$it`") }
            db.version = 1
            close()
        }

        val migrated = open(
            IxraRiaDeviceMigration(1, 2), BatteryStatusMigration(2, 3), PlayIntegrityMigration(3, 4),
            MtpStatusMigration(4, 5), LocationMigration(5, 6), ApplicationsPolicyMigration(6, 7),
        )
        val db = migrated.openHelper.writableDatabase
        assertEquals(7, db.version)
        db.query(SimpleSQLiteQuery("SELECT bearer FROM credentials")).use {
            it.moveToFirst()
            assertEquals("b", it.getString(0))
        }
        migrated.close()
    }
}
