/*
 * Holds the task component and SendFeedback that the feedback mappers and callable read.
 */
package pl.solberia.mimetec.domain.feedback

import app.task.component.TaskComponent

class FeedbackUseCase(val databasePort: TaskComponent, val sendFeedback: SendFeedback)
