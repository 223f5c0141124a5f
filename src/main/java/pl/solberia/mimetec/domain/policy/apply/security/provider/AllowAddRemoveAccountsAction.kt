/*
 * Invoking this function object forwards enabled to the provider api's setAllowAddRemoveAccounts,
 * nothing more.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

internal class AllowAddRemoveAccountsAction(
    val provider: SecurityPolicyProvider,
    val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setAllowAddRemoveAccounts(enabled)
    }
}
