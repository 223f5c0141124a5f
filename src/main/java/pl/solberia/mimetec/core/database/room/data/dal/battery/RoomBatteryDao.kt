/*
 * Persists one battery status snapshot in Room and reads it back, converting between
 * BatteryStatusDto and the RoomBatteryStatusData row. setActiveProfile writes and getActiveProfile
 * reads, both through the lazily obtained BatteryStatusStore, and the enum fields are stored by
 * their constant names.
 */
package pl.solberia.mimetec.core.database.room.data.dal.battery

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.battery3.BatteryStatusDto
import app.repository.ProfileHolder
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.battery.RoomBatteryStatusData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import pl.solberia.mimetec.core.shared.common.data.model.status.battery.BatteryCondition
import pl.solberia.mimetec.core.shared.common.data.model.status.battery.BatteryHealth

@Suppress("GrazieInspection")
internal class RoomBatteryDao(val solberiaRoom: RoomDatabaseManager) : ProfileHolder {

    /**
     * The store is resolved on first use, so the database must be set up before the first read or
     * write. If roomDatabase is null, the initializer throws RoomNotInitializedException, and the
     * lazy value is tried again on the next access.
     */
    private val dao: BatteryStatusStore by lazy {
        solberiaRoom.roomDatabase?.batteryDao() ?: throw RoomNotInitializedException.INSTANCE
    }

    @Dao
    interface BatteryStatusStore {
        // The battery status is kept as a single row with id 0.
        @Query("SELECT * FROM battery_status WHERE id = 0")
        fun readBatteryStatusData(): RoomBatteryStatusData?

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun writeBatteryStatusData(data: RoomBatteryStatusData)
    }

    override fun setActiveProfile(data: BatteryStatusDto) {
        // Always writes id 0 with REPLACE, so each call overwrites the previous snapshot instead
        // of adding a row.
        dao.writeBatteryStatusData(
            RoomBatteryStatusData(
                0,
                data.charging,
                data.level,
                data.condition.name,
                data.health.name
            )
        )
    }

    override fun getActiveProfile(): BatteryStatusDto? =
        dao.readBatteryStatusData()?.let {
            // valueOf throws IllegalArgumentException for text that is not a constant name. Rows
            // written by setActiveProfile hold .name, so they round-trip. The whole result is null
            // while no row exists.
            val condition = BatteryCondition.valueOf(it.condition)
            val health = BatteryHealth.valueOf(it.health)

            BatteryStatusDto(
                level = it.level,
                charging = it.charging,
                condition = condition,
                health = health
            )
        }
}
