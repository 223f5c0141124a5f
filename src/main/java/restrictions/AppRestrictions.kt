package restrictions

import app.policy5.PolicyRepository
import pl.solberia.mimetec.domain.api.AdminApi

/**
 * The application restrictions' dependencies as PasswordResetFactory builds them: the policy
 * repository and the admin API.
 */
class AppRestrictions(val policyRepo: PolicyRepository, val adminApi: AdminApi)
