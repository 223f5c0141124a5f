/*
 * Groups a cache port, an APN handler and a version check in one holder.
 */
package pl.solberia.mimetec.domain.apn

import app.services.VersionApi
import app.task.component.TaskComponent

class ApnRepositoryHolder(
    val databasePort: TaskComponent,
    val api: ApnRemovalHandler,
    val versionApi: VersionApi
)
