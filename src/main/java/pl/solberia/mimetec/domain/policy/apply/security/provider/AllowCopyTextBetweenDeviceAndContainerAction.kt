/*
 * Function object whose invoke forwards enabled to setAllowCopyTextBetweenDeviceAndContainer on
 * the provider's api, with no checks.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

internal class AllowCopyTextBetweenDeviceAndContainerAction(
    val provider: SecurityPolicyProvider,
    val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setAllowCopyTextBetweenDeviceAndContainer(enabled)
    }
}
