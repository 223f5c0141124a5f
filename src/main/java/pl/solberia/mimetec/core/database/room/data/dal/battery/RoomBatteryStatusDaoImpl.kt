package pl.solberia.mimetec.core.database.room.data.dal.battery

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import pl.solberia.mimetec.core.database.room.data.model.battery.RoomBatteryStatusData

/**
 * Room implementation of RoomBatteryDao.BatteryStatusStore over the `battery_status` table, which
 * holds the single row with id 0.
 */
internal class RoomBatteryStatusDaoImpl(
    val database: RoomDatabase
) : RoomBatteryDao.BatteryStatusStore {

    override fun writeBatteryStatusData(data: RoomBatteryStatusData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun readBatteryStatusData(): RoomBatteryStatusData? {
        val _sql: String = "SELECT * FROM battery_status WHERE id = 0"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfCharging: Int = getColumnIndexOrThrow(_cursor, "charging")
            val _cursorIndexOfLevel: Int = getColumnIndexOrThrow(_cursor, "level")
            val _cursorIndexOfCondition: Int = getColumnIndexOrThrow(_cursor, "condition")
            val _cursorIndexOfHealth: Int = getColumnIndexOrThrow(_cursor, "health")
            return if (_cursor.moveToFirst()) {
                RoomBatteryStatusData(
                    _cursor.getInt(_cursorIndexOfId),
                    _cursor.getInt(_cursorIndexOfCharging) != 0,
                    _cursor.getInt(_cursorIndexOfLevel),
                    _cursor.getString(_cursorIndexOfCondition),
                    _cursor.getString(_cursorIndexOfHealth),
                )
            } else {
                null
            }
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    private val insertionAdapter: EntityInsertionAdapter<RoomBatteryStatusData> =
        object : EntityInsertionAdapter<RoomBatteryStatusData>(database) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `battery_status` (`id`,`charging`,`level`,`condition`,`health`) VALUES (?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: RoomBatteryStatusData) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, if (entity.charging) 1L else 0L)
                statement.bindLong(3, entity.level.toLong())
                statement.bindString(4, entity.condition)
                statement.bindString(5, entity.health)
            }
        }
}
