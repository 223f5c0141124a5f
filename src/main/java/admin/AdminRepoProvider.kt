/*
 * Bundles a policy repository with an admin API so both pass as one argument.
 */
package admin

import app.policy5.PolicyRepository
import pl.solberia.mimetec.domain.api.AdminApi

class AdminRepoProvider(val repo: PolicyRepository, val adminApi: AdminApi)
