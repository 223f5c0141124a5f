/*
 * Bundles a policy repository and an admin API for password change code.
 */
package pl.solberia.mimetec.domain.password

import pl.solberia.mimetec.domain.api.AdminApi
import app.policy5.PolicyRepository

class PasswordChangeContext(
    val repo: PolicyRepository,
    val adminApi: AdminApi
)
