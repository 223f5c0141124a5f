package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowDateTimeChange builds: invoke applies the stored value.
 */
internal class DateTimeChangeAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean?,
    val allow2: Boolean?
) : () -> Unit {
    override fun invoke() {
        provider.api.setCameraAndMicDisabled(allow, allow2)
    }
}
