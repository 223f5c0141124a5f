/*
 * Holds the cache port, APN handler and version check used when removing APN profiles.
 */
package pl.solberia.mimetec.domain.apn

import app.services.VersionApi
import app.task.component.TaskComponent

class ApnRemovalDependencies(
    val databasePort: TaskComponent,
    val api: ApnRemovalHandler,
    val versionApi: VersionApi
)
