/*
 * Writes one feedback state row for RoomFeedbackDaoImpl.upsertState, binding its six fields to the
 * placeholders in the statement's column order and binding absent text fields as NULL.
 */
package pl.solberia.mimetec.core.database.room.data.dal.feedback

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import pl.solberia.mimetec.core.database.room.data.model.feedback.RoomFeedbackStateData

internal class FeedbackStateInsertAdapter(
  db: RoomDatabase,
) : EntityInsertionAdapter<RoomFeedbackStateData>(db) {
  /**
   * nullif sends a stateId of 0 as NULL instead of storing 0; RoomFeedbackDao.add passes 0 for
   * every new state, while a non-zero id is written as given and can replace the row already
   * holding it.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `feedback_state` (`id`,`package_name`,`key`,`severity`,`message`,`data`) VALUES (nullif(?, 0),?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: RoomFeedbackStateData) {
    statement.bindLong(1, entity.stateId.toLong())
    if (entity.packageName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.packageName)
    }
    if (entity.key == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.key)
    }
    statement.bindLong(4, entity.severity.toLong())
    if (entity.message == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, entity.message)
    }
    if (entity.data == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, entity.data)
    }
  }
}
