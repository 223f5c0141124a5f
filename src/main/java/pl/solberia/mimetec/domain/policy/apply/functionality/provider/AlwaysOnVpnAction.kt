package pl.solberia.mimetec.domain.policy.apply.functionality.provider

import app.policy.AlwaysOnVpnPolicyDto

/**
 * The step body that buildSetAlwaysOnVpn builds: invoke applies the stored value.
 */
internal class AlwaysOnVpnAction(
    val provider: FunctionalityPolicyProvider,
    val value: AlwaysOnVpnPolicyDto?
) : () -> Unit {
    override fun invoke() {
        provider.api.setDefaultLauncherConfig(value)
    }
}
