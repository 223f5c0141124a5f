/*
 * Invoking this function object forwards enabled unchanged to
 * setAllowInstallAppsFromUnknownSources on the provider's api.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

internal class AllowInstallAppsFromUnknownSourcesAction(
    val provider: SecurityPolicyProvider,
    val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        provider.api.setAllowInstallAppsFromUnknownSources(enabled)
    }
}
