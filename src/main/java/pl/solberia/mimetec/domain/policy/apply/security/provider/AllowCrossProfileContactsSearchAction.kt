/*
 * Implements a no-argument function; invoking it passes enabled to
 * setAllowCrossProfileContactsSearch on the provider api.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

internal class AllowCrossProfileContactsSearchAction(
    val provider: SecurityPolicyProvider,
    val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setAllowCrossProfileContactsSearch(enabled)
    }
}
