/*
 * Invoking this function object passes enabled to setFeatureO on the provider's api.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

internal class ForceDeviceEncryptionAction(
    val provider: SecurityPolicyProvider,
    val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setFeatureO(enabled)
    }
}
