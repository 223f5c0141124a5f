package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildDefaultLauncher builds: invoke applies the stored value.
 */
internal class DefaultLauncherAction(
    val provider: FunctionalityPolicyProvider,
    val value: String?
) : () -> Unit {
    override fun invoke() {
        provider.api.setDeviceNameValue(value)
    }
}
