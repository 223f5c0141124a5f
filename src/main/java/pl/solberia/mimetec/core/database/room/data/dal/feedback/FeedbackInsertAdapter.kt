/*
 * Writes one feedback row (package name and uuid) for RoomFeedbackDaoImpl.upsert; with INSERT OR
 * REPLACE, a row clashing on a unique key is deleted and the new one written in its place.
 */
package pl.solberia.mimetec.core.database.room.data.dal.feedback

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import pl.solberia.mimetec.core.database.room.data.model.feedback.RoomFeedbackData

internal class FeedbackInsertAdapter(
  db: RoomDatabase,
) : EntityInsertionAdapter<RoomFeedbackData>(db) {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `feedback` (`package_name`,`uuid`) VALUES (?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: RoomFeedbackData) {
    // Null fields are bound as SQL NULL, and placeholders are numbered from 1 in the statement's
    // column order.
    if (entity.packageName == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, entity.packageName)
    }
    if (entity.uuid == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.uuid)
    }
  }
}
