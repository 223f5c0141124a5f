/*
 * Passes a feedback item to the injected sender and attaches, through andThenCompletable, a
 * Completable wrapping SaveFeedbackAction. That Completable adds the same item to the status
 * store. The write happens only when the Completable is subscribed, not when invoke is called.
 */
package pl.solberia.mimetec.domain.feedback

import io.reactivex.rxjava3.core.Completable
import app.task.component.TaskComponent
import app.feedback.FeedbackDto
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import domain.rx.andThenCompletable

class SendFeedback(private val sender: FeedbackSender, val databasePort: TaskComponent) {
    operator fun invoke(feedbackDto: FeedbackDto): Completable = sender.send(feedbackDto)
        .andThenCompletable { CompletableFromAction(SaveFeedbackAction(this, feedbackDto)) }
}
