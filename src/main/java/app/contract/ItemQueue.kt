package app.contract

import app.feedback.FeedbackDto

/**
 * Interface for a collection of feedback elements
 */
interface ItemQueue {

    /**
     * Exposes a mutable ArrayList, so callers can change its contents directly.
     */
    val all: ArrayList<FeedbackDto>

    fun add(feedback: FeedbackDto)

    fun remove(feedback: FeedbackDto)
}
