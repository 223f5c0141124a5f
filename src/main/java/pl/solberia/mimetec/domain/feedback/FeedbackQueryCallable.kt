/*
 * Returns the full feedback list from the use case's status store each time it is called.
 */
package pl.solberia.mimetec.domain.feedback

import app.feedback.FeedbackDto
import java.util.concurrent.Callable

class FeedbackQueryCallable(private val useCase: FeedbackUseCase) : Callable<List<FeedbackDto>> {
    override fun call(): List<FeedbackDto> = useCase.databasePort.statusStore.all
}
