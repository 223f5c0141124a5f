/*
 * Bundles the collaborators of the removed-config resend. The callables and functions cast their
 * owner to this type and read these fields.
 */
package pl.solberia.mimetec.domain.fixes

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi

class RemovedConfigFixDependencies(
    val regTypeProvider: SolberiaRepositoryHolder,
    val adminApi: AdminApi,
    val applicationsPort: ApplicationManager,
    val repo: EmptyConfigRepository,
    val sendRemovedEnterpriseConfig: SendRemovedEnterpriseConfig,
)
