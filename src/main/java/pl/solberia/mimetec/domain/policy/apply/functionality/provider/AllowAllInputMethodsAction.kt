package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildAllowAllInputMethods builds: invoke applies the stored value.
 */
internal class AllowAllInputMethodsAction(
    val provider: FunctionalityPolicyProvider,
    val allow: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setAccountTypesEnabled(allow)
    }
}
