package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowUserConfiguredVpn builds: invoke applies the stored value.
 */
internal class AllowUserConfiguredVpnAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setCellularDataEnabled(allow)
    }
}
