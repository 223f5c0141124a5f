package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildWifiDeviceOwnerConfigsLockdown builds: invoke applies the stored value.
 */
internal class WifiDeviceOwnerConfigsLockdownAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setDefaultLauncherEnabled(allow)
    }
}
