/*
 * Pairs the database port with the observer that starts and stops status observation.
 */
package pl.solberia.mimetec.domain.mtp

import app.task.component.TaskComponent

class MtpCoordinator(
    val databasePort: TaskComponent,
    val mtpObservers: MtpObserver
)
