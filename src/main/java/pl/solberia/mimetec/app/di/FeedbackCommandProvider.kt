/*
 * Builds a FeedbackUseCase from a TaskComponent, obtained by casting the DatabaseApiFactory to a
 * Provider, and from a SendFeedback Provider; each get() call creates a new instance.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.domain.feedback.FeedbackUseCase
import pl.solberia.mimetec.domain.feedback.SendFeedback
import javax.inject.Provider
import app.task.component.TaskComponent

class FeedbackCommandProvider(
    val module: io.sentry.clientreport.FeedbackModule,
    databasePort: DatabaseApiFactory,
    val sendFeedback: Provider<SendFeedback>,
) : Provider<Any> {

    val databasePort: Provider<TaskComponent> = databasePort as Provider<TaskComponent>

    override fun get() = FeedbackUseCase(databasePort.get(),
		sendFeedback.get())
}
