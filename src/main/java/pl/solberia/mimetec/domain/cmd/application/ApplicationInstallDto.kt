package pl.solberia.mimetec.domain.cmd.application

import app.dto2.ApplicationRecord
import app.task.Task

/**
 * The payload of one application command: the application it is about, the task that carried it,
 * and the id that the result reports back.
 */
data class ApplicationInstallDto(
    val application: ApplicationRecord,
    val task: Task,
    val id: String,
) {
    /** The callers' other name for application. */
    val data: ApplicationRecord get() = application
}
