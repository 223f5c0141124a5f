/*
 * Bundles the registration type source, permission API, event DAO and task queue that registration
 * steps share.
 */
package registration

import app.permission4.PermissionApi
import app.wifi3.LocalEventDao

import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.cmd.TaskQueue

class RegistrationDependencies(
    val regTypeProvider: RegTypeProvider,
    val api: PermissionApi,
    val repo: LocalEventDao,
    val executor: TaskQueue
)
