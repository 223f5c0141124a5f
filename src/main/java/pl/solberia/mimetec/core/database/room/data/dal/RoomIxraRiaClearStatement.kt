/*
 * Supplies the statement that deletes every row of conditional_access_device_id as a shared
 * statement reused across calls.
 */
package pl.solberia.mimetec.core.database.room.data.dal

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS")
class RoomIxraRiaClearStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
	protected override fun createQuery(): String {
		val query: String = "DELETE FROM conditional_access_device_id"
		return query
	}
}
