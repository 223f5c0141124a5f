/*
 * Receives the database and applications adapters by constructor injection and exposes them only
 * as the narrower TaskComponent and ApplicationManager types the presenter reads; each adapter
 * must be a subtype of its property type.
 */
package pl.solberia.mimetec.app.ui.dialog.mtp

import app.task.component.TaskComponent
import javax.inject.Inject
import app.management.ApplicationManager
import pl.solberia.mimetec.core.database.api.DatabaseOutputAdapter as DatabaseSetup
import pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter

class MtpPorts @Inject constructor(
    databasePort: DatabaseSetup,
    applicationsPort: ApplicationsOutputAdapter
) {
    val databasePort: TaskComponent = databasePort
    val applicationsPort: ApplicationManager = applicationsPort
}
