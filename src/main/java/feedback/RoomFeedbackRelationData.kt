/*
 * Room relation that loads one feedback row together with its state rows.
 */
package feedback

import androidx.room.Embedded
import androidx.room.Relation
import pl.solberia.mimetec.core.database.room.data.model.feedback.RoomFeedbackData
import pl.solberia.mimetec.core.database.room.data.model.feedback.RoomFeedbackStateData

data class RoomFeedbackRelationData(
    @Embedded
    val feedback: RoomFeedbackData,

    @Relation(
        parentColumn = "id",
        entityColumn = "feedbackId"
    )
    val states: List<RoomFeedbackStateData>
)
