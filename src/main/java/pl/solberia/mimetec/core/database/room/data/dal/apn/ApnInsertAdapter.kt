/*
 * Writes RoomApnData rows into the apn table, binding profileId and apnId as two integer
 * parameters. A row that conflicts on a unique key replaces the old row instead of failing.
 */
package pl.solberia.mimetec.core.database.room.data.dal.apn

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import pl.solberia.mimetec.core.database.room.data.model.apn.RoomApnData

@Suppress("CAST_NEVER_SUCCEEDS")
internal class ApnInsertAdapter(
  database: RoomDatabase
) : EntityInsertionAdapter<RoomApnData>(database) {
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `apn` (`profile_id`,`apn_id`) VALUES (?,?)"

  override fun bind(statement: SupportSQLiteStatement, entity: RoomApnData) {
    statement.bindLong(1, entity.profileId.toLong())
    statement.bindLong(2, entity.apnId.toLong())
  }
}
