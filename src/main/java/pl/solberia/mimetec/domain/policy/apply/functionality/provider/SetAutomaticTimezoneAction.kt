package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildSetAutomaticTimezone builds: invoke applies the stored value.
 */
internal class SetAutomaticTimezoneAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setTimeChangeEnabled(allow)
    }
}
