/*
 * Adapts the feedback queue contract to Room: add and remove turn transfer objects into table
 * rows, and all reads every feedback row with its states back into transfer objects. The nested
 * FeedbackStore is the Room DAO, and the instance behind it comes lazily from the database
 * manager's feedbackDao(). Feedback rows and their states are linked only by package name, which
 * add copies from the parent into each state.
 */
package pl.solberia.mimetec.core.database.room.data.dal.feedback

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.contract.ItemQueue
import app.feedback.FeedbackDto
import app.feedback.FeedbackStateDto
import feedback.RoomFeedbackRelationData as FeedbackRelation
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.feedback.RoomFeedbackData
import pl.solberia.mimetec.core.database.room.data.model.feedback.RoomFeedbackStateData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager

class RoomFeedbackDao(private val solberiaRoom: RoomDatabaseManager) : ItemQueue {
    /**
     * Resolved on first use rather than at construction; if no database is available this throws
     * RoomNotInitializedException, and because a Kotlin lazy whose initializer throws stays
     * uninitialized, the next access tries again.
     */
    private val dao: FeedbackStore by lazy {
        solberiaRoom.roomDatabase?.feedbackDao() ?: throw RoomNotInitializedException.INSTANCE
    }

    /**
     * Recomputed on every read; each state's id and package name are dropped, and only key,
     * severity, message and data are kept.
     */
    override val all: ArrayList<FeedbackDto> get() =
        dao.all().map { feedbackRelation ->
            val feedback = feedbackRelation.feedback
            FeedbackDto(
                packageName = feedback.packageName,
                uuid = feedback.uuid,
                states = feedbackRelation.states.map { feedbackStateRelation ->
                    FeedbackStateDto(
                        key = feedbackStateRelation.key,
                        severity = feedbackStateRelation.severity,
                        message = feedbackStateRelation.message,
                        data = feedbackStateRelation.data
                    )
                }
            )
        } as ArrayList<FeedbackDto>


    override fun add(feedbackDto: FeedbackDto) {
        // Every state gets id 0, which the state insert sends as NULL, and the parent's package
        // name, which all() later uses to attach the state back to its feedback.
        val feedbackRelation = FeedbackRelation(
            feedback = RoomFeedbackData(
                packageName = feedbackDto.packageName,
                uuid = feedbackDto.uuid
            ),
            states = feedbackDto.states.map { feedbackStateDto ->
                RoomFeedbackStateData(
                    stateId = 0,
                    severity = feedbackStateDto.severity,
                    packageName = feedbackDto.packageName,
                    key = feedbackStateDto.key,
                    message = feedbackStateDto.message,
                    data = feedbackStateDto.data
                )
            }

        )
        dao.insert(feedbackRelation)
    }

    override fun remove(feedbackDto: FeedbackDto) {
        // Only the package name takes part in the delete; the uuid set here is not bound.
        dao.delete(
            RoomFeedbackData(
                packageName = feedbackDto.packageName,
                uuid = feedbackDto.uuid
            )
        )
    }

    @Dao
    abstract class FeedbackStore {
        // Stores the feedback row first, then each of its states separately.
        fun insert(data: FeedbackRelation) {
            // insert has no @Transaction and each upsert commits on its own, so a failure partway
            // leaves the feedback row and the states written so far stored.
            upsert(data.feedback)
            for (state in data.states) {
                upsertState(state)
            }
        }

        @Transaction
        @Query("SELECT * FROM feedback")
        abstract fun all(): ArrayList<FeedbackRelation>

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract fun upsert(feedbackRoomData: RoomFeedbackData)

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract fun upsertState(feedbackStateRoomData: RoomFeedbackStateData)

        @Delete
        abstract fun delete(feedbackRoomData: RoomFeedbackData)

    }
}
