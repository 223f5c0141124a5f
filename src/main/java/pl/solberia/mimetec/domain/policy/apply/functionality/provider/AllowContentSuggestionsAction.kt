package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowContentSuggestions builds: invoke applies the stored value.
 */
internal class AllowContentSuggestionsAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setStatusBarEnabled(allow)
    }
}
