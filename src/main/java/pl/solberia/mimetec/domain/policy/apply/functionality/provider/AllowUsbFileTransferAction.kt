package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowUsbFileTransfer builds: invoke applies the stored value.
 */
internal class AllowUsbFileTransferAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setDeveloperOptionsEnabled(allow)
    }
}
