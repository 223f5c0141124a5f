package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowContentCapture builds: invoke applies the stored value.
 */
internal class AllowContentCaptureAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setSafeBootEnabled(allow)
    }
}
