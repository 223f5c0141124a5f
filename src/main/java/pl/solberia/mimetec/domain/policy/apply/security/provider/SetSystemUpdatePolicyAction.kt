/*
 * Function object whose invoke hands the stored SystemUpdatePolicyDto to applySystemUpdatePolicy
 * on the provider's api.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.SystemUpdatePolicyDto

internal class SetSystemUpdatePolicyAction(
    val provider: SecurityPolicyProvider,
    val policy: SystemUpdatePolicyDto
) : () -> Unit {
    override fun invoke() {
        provider.api.applySystemUpdatePolicy(policy)
    }
}
