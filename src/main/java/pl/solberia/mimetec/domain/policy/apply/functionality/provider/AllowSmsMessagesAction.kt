package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowSmsMessages builds: invoke applies the stored value.
 */
internal class AllowSmsMessagesAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setBluetoothSharingEnabled(allow)
    }
}
