package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowPrivateDnsConfiguration builds: invoke applies the stored value.
 */
internal class AllowPrivateDnsConfigurationAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setWifiEnabled(allow)
    }
}
