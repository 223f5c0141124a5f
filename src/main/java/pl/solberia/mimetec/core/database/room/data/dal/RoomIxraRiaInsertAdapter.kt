/*
 * Binds RoomIxraRiaDeviceIdData rows to an INSERT OR REPLACE, so writing an existing pk overwrites
 * that row instead of failing.
 */
package pl.solberia.mimetec.core.database.room.data.dal

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import pl.solberia.mimetec.core.database.room.data.model.RoomIxraRiaDeviceIdData

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class RoomIxraRiaInsertAdapter(
	database: RoomDatabase,
) : EntityInsertionAdapter<RoomIxraRiaDeviceIdData>(database) {
	override fun createQuery(): String = "INSERT OR REPLACE INTO `conditional_access_device_id` (`pk`,`device_id`) VALUES (?,?)"

	override fun bind(
		statement: SupportSQLiteStatement,
		entity: RoomIxraRiaDeviceIdData,
	) {
		// Placeholder 1 takes pk and 2 takes device_id, matching the column order in createQuery;
		// a null device id binds SQL NULL.
		statement.bindLong(1, entity.pk.toLong())
		val _tmpDeviceId: String? = entity.deviceId
		if (_tmpDeviceId == null) {
			statement.bindNull(2)
		} else {
			statement.bindString(2, _tmpDeviceId)
		}
	}
}
