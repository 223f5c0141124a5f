package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowCellBroadcasts builds: invoke applies the stored value.
 */
internal class AllowCellBroadcastsAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setFactoryResetEnabled(allow)
    }
}
