/*
 * Room entity that stores one uuid per package name, which is the primary key.
 */
package pl.solberia.mimetec.core.database.room.data.model.feedback

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "feedback-v1")
data class RoomFeedbackData (
    @PrimaryKey
    val packageName: String,
    val uuid: String
)
