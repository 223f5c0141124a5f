package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildMeteredDataDisabledPackages builds: invoke applies the stored value.
 */
internal class MeteredDataDisabledPackagesAction(
    val provider: FunctionalityPolicyProvider,
    val value: List<String>
) : () -> Unit {
    override fun invoke() {
        provider.api.setAllowedPackages(value)
    }
}
