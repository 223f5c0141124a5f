/*
 * Function object whose invoke passes enabled to setTrustAgentsUnlock on the provider's api.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

internal class AllowUsingSmartLockAction(
    val provider: SecurityPolicyProvider,
    val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setTrustAgentsUnlock(enabled)
    }
}
