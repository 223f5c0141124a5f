/*
 * Calling invoke hands enabled unchanged to setAllowAddUser on the provider's api.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

internal class AllowAddUserAction(
    val provider: SecurityPolicyProvider,
    val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setAllowAddUser(enabled)
    }
}
