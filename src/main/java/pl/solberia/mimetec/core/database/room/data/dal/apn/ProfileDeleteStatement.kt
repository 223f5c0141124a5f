/*
 * Compiled statement, shared and reused, that deletes every apn_profile row whose id equals its
 * single bound argument.
 */
package pl.solberia.mimetec.core.database.room.data.dal.apn

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS")
internal class ProfileDeleteStatement(
  database: RoomDatabase
) : SharedSQLiteStatement(database) {
  override fun createQuery(): String = "DELETE FROM apn_profile WHERE id = ?"
}
