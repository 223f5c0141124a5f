/*
 * Turns a feedback record into a DELETE on the feedback table that matches on package name alone;
 * RoomFeedbackDaoImpl.delete runs it inside its own transaction.
 */
package pl.solberia.mimetec.core.database.room.data.dal.feedback

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import pl.solberia.mimetec.core.database.room.data.model.feedback.RoomFeedbackData

internal class FeedbackDeleteAdapter(
  db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<RoomFeedbackData>(db) {
  /**
   * The uuid is never bound, so every row sharing the package name is removed.
   */
  protected override fun createQuery(): String = "DELETE FROM `feedback` WHERE `package_name` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: RoomFeedbackData) {
    if (entity.packageName == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, entity.packageName)
    }
  }
}
