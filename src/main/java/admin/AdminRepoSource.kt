/*
 * Bundles a policy repository with an admin API, read by the callable and the
 * policy-to-completable mapper.
 */
package admin

import app.policy5.PolicyRepository
import pl.solberia.mimetec.domain.api.AdminApi

class AdminRepoSource(val repo: PolicyRepository, val adminApi: AdminApi)
