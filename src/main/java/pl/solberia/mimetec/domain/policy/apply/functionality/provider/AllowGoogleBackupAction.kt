package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowGoogleBackup builds: invoke applies the stored value.
 */
internal class AllowGoogleBackupAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setScreenCaptureEnabled(allow)
    }
}
