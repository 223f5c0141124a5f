/*
 * Delivers one feedback item; SendFeedback chains the store write onto the Completable returned
 * here.
 */
package pl.solberia.mimetec.domain.feedback

import io.reactivex.rxjava3.core.Completable
import app.feedback.FeedbackDto
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

interface FeedbackSender {
    fun send(feedbackDto: FeedbackDto): Completable
}
