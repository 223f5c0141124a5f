package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildManagedProfileMaximumTimeOff builds: invoke applies the stored value.
 */
internal class ManagedProfileMaximumTimeOffAction(
    val provider: FunctionalityPolicyProvider,
    val value: Int
) : () -> Unit {
    override fun invoke() {
        provider.api.setPasswordExpiryDays(value)
    }
}
