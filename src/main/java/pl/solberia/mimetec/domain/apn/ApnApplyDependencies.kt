/*
 * Holds the collaborators passed to each device-owner APN apply step.
 */
package pl.solberia.mimetec.domain.apn

import app.task.component.TaskComponent

class ApnApplyDependencies(
    val databasePort: TaskComponent,
    val api: ApnRemovalHandler,
    val specification: VersionApiHolder
)
