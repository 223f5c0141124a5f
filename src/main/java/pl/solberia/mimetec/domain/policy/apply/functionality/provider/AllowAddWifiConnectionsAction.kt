package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowAddWifiConnections builds: invoke applies the stored value.
 */
internal class AllowAddWifiConnectionsAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setVpnEnabled(allow)
    }
}
