package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowAirplaneMode builds: invoke applies the stored value.
 */
internal class AllowAirplaneModeAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setUsbFileTransferEnabled(allow)
    }
}
