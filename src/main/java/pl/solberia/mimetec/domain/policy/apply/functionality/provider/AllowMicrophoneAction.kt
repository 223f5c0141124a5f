package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowMicrophone builds: invoke applies the stored value.
 */
internal class AllowMicrophoneAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setUsbDataEnabled(allow)
    }
}
