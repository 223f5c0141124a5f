package pl.solberia.mimetec.domain.cmd.application

import app.dto2.ApplicationRecord
import app.task.Task

/**
 * Payload of the application install, uninstall and requirement commands: the application, the
 * task that carried it and the id its result is reported under.
 */
data class ApplicationInstallDto(
    val data: ApplicationRecord,
    val task: Task,
    val id: String,
) {
    /** The uninstall command's name for data. */
    val application: ApplicationRecord get() = data
}
