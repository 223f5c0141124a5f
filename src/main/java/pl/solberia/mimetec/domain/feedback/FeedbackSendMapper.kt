/*
 * Maps each feedback item to the Completable from the use case's SendFeedback, which passes the
 * item to the sender and then stores it.
 */
package pl.solberia.mimetec.domain.feedback

import app.feedback.FeedbackDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class FeedbackSendMapper(private val useCase: FeedbackUseCase) :
    Function<FeedbackDto, Completable> {
    override fun apply(feedbackDto: FeedbackDto): Completable = useCase.sendFeedback(feedbackDto)
}
