/*
 * Each invoke call forwards enabled to setAllowDevelopmentOptions on the provider's api, so
 * repeated calls reapply it.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

internal class AllowDevelopmentOptionsAction(
    val provider: SecurityPolicyProvider,
    val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setAllowDevelopmentOptions(enabled)
    }
}
