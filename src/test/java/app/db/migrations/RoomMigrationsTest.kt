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
            // Every table but credentials is made by a migration, so version 1 held credentials alone.
            db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN " +
                "('credentials', 'room_master_table', 'android_metadata', 'sqlite_sequence')").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }.forEach { db.execSQL("DROP TABLE `$it`") }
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
