package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowDateTimeChangeEnabled builds: invoke applies the stored value.
 */
internal class AllowDateTimeChangeAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setClipboardEnabled(allow)
    }
}
