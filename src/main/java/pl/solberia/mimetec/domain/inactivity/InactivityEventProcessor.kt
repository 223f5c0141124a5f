/*
 * Holds the dependencies that the inactivity stream operators share; each operator reaches the
 * logger, the event buses and storage through this one object.
 */
package pl.solberia.mimetec.domain.inactivity

import app.command3.ErrorCallbacks
import app.task.component.TaskComponent
import pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class InactivityEventProcessor(
    val resetInactivityWork: InactivityWork,
    val logger: ErrorCallbacks,
    val connectionChangeEventBus: ConnectionRelayHolder,
    val publishEventBus: PublishEventBus,
    val databasePort: TaskComponent
) {
    /**
     * Read from databasePort.scheduler on first access and cached after that; Kotlin's lazy is
     * synchronized by default.
     */
    val dao by lazy { databasePort.scheduler }
}
