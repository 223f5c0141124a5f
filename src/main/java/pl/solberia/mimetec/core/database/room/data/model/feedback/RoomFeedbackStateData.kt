/*
 * Room entity for feedback state rows, each with an integer severity, a key, and optional message
 * and data text.
 */
package pl.solberia.mimetec.core.database.room.data.model.feedback

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * An insert succeeds only when packageName equals the uuid of an existing feedback row. Deleting
 * that row removes these states, and changing its uuid rewrites packageName.
 */
@Entity(
    tableName = "feedbackState-v2",
    foreignKeys = [
        ForeignKey(
            entity = RoomFeedbackData::class,
            parentColumns = arrayOf("uuid"),
            childColumns = arrayOf("packageName"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * The caller supplies stateId because it is not generated.
 */
data class RoomFeedbackStateData (
    @PrimaryKey
    val stateId: Int,
    val severity: Int,
    @ColumnInfo(index = true)
    val packageName: String,
    val key: String,
    val message: String?,
    val data: String?
)
