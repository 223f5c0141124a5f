package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildSetTimeAutomatically builds: invoke applies the stored value.
 */
internal class SetTimeAutomaticallyAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setAppInstallEnabled(allow)
    }
}
