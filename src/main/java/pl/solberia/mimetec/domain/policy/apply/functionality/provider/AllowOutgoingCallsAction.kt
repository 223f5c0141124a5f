package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowOutgoingCalls builds: invoke applies the stored value.
 */
internal class AllowOutgoingCallsAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setMicrophoneEnabled(allow)
    }
}
